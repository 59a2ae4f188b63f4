import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * <b>Класс Gas1</b> - идеальный газ, N кмоль. Коэффициенты читаются один раз из файла
 * Gas1.txt (в рабочей папке) в объекты GasData. Запись файла:
 * имя, число элементов, пары (элемент количество), hf, s0, число интервалов,
 * по интервалу xa xb xc xd tl th, число и коэффициенты вязкости, число и коэффициенты
 * теплопроводности (DIPPR-102: C1*T^C2/(1+C3/T+C4/T^2)).
 * SI = true: K, bar, kJ; false: °R, psia, BTU, lb. mole = true: на кмоль, false: на кг.
 */
public class Gas1 {
  static final double R = 8.31446; // kJ/(kmol K)
  /**
   * This is shared by every Gas1 and filled once by data(), so later changes to Gas1.txt are not
   * read again.
   */
  static GasData[] gasData;
  public String gasName;
  public double N;
  public double M;
  public double hf;
  public int natom;
  public Atom[] atomList;
  public int ierror;
  public boolean mole = true;
  public boolean SI = true;
  GasData d;

  public Gas1(String name) {
    this(name, 1.0);
  }

  public Gas1(String name, double N) {
    gasName = name;
    this.N = N;
    // The loop does not stop at a match, so if several entries share the name, the last one is
    // used.
    for (GasData g : data()) if (g.gasName.equals(name)) d = g;
    if (d == null) {
      // ierror = 1 marks an unknown name and d stays null, which is why Gmix1 checks ierror before
      // using the gas.
      ierror = 1;
      atomList = new Atom[0];
      return;
    }
    hf = d.hf;
    natom = d.natom;
    atomList = new Atom[natom];
    for (int i = 0; i < natom; i++) {
      atomList[i] = new Atom(d.aName[i], d.aN[i]);
      // Elements other than C, H, O, N and S add 0 to M. For O 2 this gives M = 2*15.999 = 31.998.
      M += d.aN[i] * atomMass(d.aName[i]);
    }
  }

  public Gas1(Gas1 g) throws IOException {
    gasName = g.gasName;
    N = g.N;
    M = g.M;
    hf = g.hf;
    natom = g.natom;
    ierror = g.ierror;
    mole = g.mole;
    SI = g.SI;
    // d is shared, not copied, and Gas1 never writes to it.
    d = g.d;
    atomList = new Atom[g.atomList.length];
    for (int i = 0; i < atomList.length; i++) atomList[i] = new Atom(g.atomList[i]);
  }

  static double atomMass(String symbol) {
    String[] s = {"C", "H", "O", "N", "S"};
    double[] m = {12.011, 1.008, 15.999, 14.007, 32.06};
    for (int i = 0; i < s.length; i++) if (s[i].equals(symbol)) return m[i];
    return 0.0;
  }

  static GasData[] data() {
    if (gasData == null) {
      ArrayList<GasData> list = new ArrayList<GasData>();
      try (BufferedReader in = new BufferedReader(new FileReader("Gas1.txt"))) {
        try {
          while (true) list.add(read(in));
        } catch (EOFException e) {
          // конец файла
        }
      } catch (IOException e) {
        // The entries read before the error are kept, and gasData is still set below, so the file
        // is not read again.
        System.out.println("Gas1.txt okunamadı");
      }
      gasData = list.toArray(new GasData[0]);
    }
    return gasData;
  }

  static GasData read(BufferedReader in) throws IOException {
    String name = Text.readString(in);
    int n = Text.readInt(in);
    String[] aName = new String[n];
    double[] aN = new double[n];
    for (int i = 0; i < n; i++) {
      aName[i] = Text.readString(in);
      aN[i] = Text.readDouble(in);
    }
    double hf = Text.readDouble(in);
    double s0 = Text.readDouble(in);
    double[][] equation = new double[Text.readInt(in)][];
    for (int i = 0; i < equation.length; i++) equation[i] = readArray(in, 6);
    double[] vis = readArray(in, Text.readInt(in));
    double[] k = readArray(in, Text.readInt(in));
    // h0 and sf are not in the file and are passed as 0.0. The argument order puts s0 before hf.
    return new GasData(name, aName, aN, 0.0, s0, hf, 0.0, equation, vis, k);
  }

  static double[] readArray(BufferedReader in, int n) throws IOException {
    double[] a = new double[n];
    for (int i = 0; i < n; i++) a[i] = Text.readDouble(in);
    return a;
  }

  public String readGasNames() {
    String s = "";
    for (GasData g : data()) s += g.gasName + " ";
    return s;
  }

  // температура в K
  double TK(double T) {
    // °R to K: 540 °R / 1.8 = 300 K.
    return SI ? T : T / 1.8;
  }

  // давление в bar
  double Pbar(double P) {
    // psia to bar: 14.5038 psia gives 1 bar.
    return SI ? P : P / 14.5038;
  }

  // из SI на кмоль в выбранные единицы (f - множитель перевода в английские)
  double unit(double x, double f) {
    if (!SI) x *= f;
    // x must arrive per kmol in SI. On the mass basis it is divided by M after the English factor,
    // so 8000 kJ/kmol at M = 28 gives 285.7 kJ/kg.
    return mole ? x : x / M;
  }

  int interval(double T) {
    int i = 0;
    while (i < d.n_equation - 1 && T > d.th[i]) i++;
    return i;
  }

  // первообразная Cp (или Cp/T) в интервале i
  double F(int i, double T, boolean entropy) {
    // This is the antiderivative of Cp/T = xa/T + xb + xc*T + xd*T^2.
    if (entropy) return d.xa[i] * Math.log(T) + T * (d.xb[i] + T * (d.xc[i] / 2 + T * d.xd[i] / 3));
    // This is the antiderivative of Cp = xa + xb*T + xc*T^2 + xd*T^3.
    return T * (d.xa[i] + T * (d.xb[i] / 2 + T * (d.xc[i] / 3 + T * d.xd[i] / 4)));
  }

  // интеграл Cp dT (или Cp/T dT) от T1 до T2 по интервалам; крайние интервалы продолжаются
  double integral(double T1, double T2, boolean entropy) {
    double sum = 0.0;
    int n = d.n_equation;
    for (int i = 0; i < n; i++) {
      double a = Math.min(T1, T2), b = Math.max(T1, T2);
      if (i > 0) a = Math.max(a, d.tl[i]);
      if (i < n - 1) b = Math.min(b, d.th[i]);
      if (a < b) sum += F(i, b, entropy) - F(i, a, entropy);
    }
    // The sum is taken from the smaller to the larger bound, so the sign is restored here when T2
    // < T1.
    return T2 >= T1 ? sum : -sum;
  }

  public double h(double T) {
    // The reference is 298.15 K, so h is 0 there. 0.429923 turns kJ/kmol into BTU/lbmol.
    return unit(integral(298.15, TK(T), false), 0.429923);
  }

  public double ht(double T) {
    return unit(hf, 0.429923) + h(T);
  }

  public double HT(double T) {
    return N * ht(T);
  }

  public double u(double T) {
    return h(T) - unit(R * TK(T), 0.429923);
  }

  public double s(double T, double P) {
    // 0.238846 turns kJ/(kmol K) into BTU/(lbmol R). The pressure term uses bar, so s is
    // referenced to 1 bar.
    return unit(d.s0 + integral(298.15, TK(T), true) - R * Math.log(Pbar(P)), 0.238846);
  }

  public double s(double T) {
    // The default pressure is 1 bar in both unit systems.
    return s(T, SI ? 1.0 : 14.5038);
  }

  public double Cp(double T) {
    double t = TK(T);
    int i = interval(t);
    return unit(d.xa[i] + t * (d.xb[i] + t * (d.xc[i] + t * d.xd[i])), 0.238846);
  }

  public double Cv(double T) {
    return Cp(T) - unit(R, 0.238846);
  }

  // m^3/kmol: R*T/P, P в kPa
  public double v(double T, double P) {
    // 100*bar gives kPa, so the result is in m^3/kmol. For example, 8.31446*300/100 = 24.94 at 1
    // bar. 16.0185 turns this into ft^3/lbmol.
    return unit(R * TK(T) / (100.0 * Pbar(P)), 16.0185);
  }

  static double dippr(double[] c, double T) {
    // With fewer than four coefficients the result is 0.0, which Gmix1's mixing rules handle by
    // setting root to 0.
    if (c.length < 4) return 0.0;
    return c[0] * Math.pow(T, c[1]) / (1.0 + c[2] / T + c[3] / (T * T));
  }

  public double vis(double T) {
    double x = dippr(d.xvis, TK(T));
    // 0.671969 turns Pa s into lbm/(ft s). Viscosity is not changed by the mole or mass basis.
    return SI ? x : x * 0.671969;
  }

  public double k(double T) {
    double x = dippr(d.xk, TK(T));
    // 0.577789 turns W/(m K) into BTU/(hr ft R).
    return SI ? x : x * 0.577789;
  }

  public String toString() {
    return gasName;
  }
};
