/**
 * <b>Класс GasData</b> содержит основные параметры газов:
 * <ul>
 * <li> вектор хим.элементов и хим.формула
 * <li> опорные значения энтальпии и энтропии h0, s0, hf, sf
 * <li> коэффиценты уравнения теплоемкости по температурным диапазонам
 * <li> коэффициенты уравнения вязкости
 * <li> коэффициенты уравнения теплопроводности
 * </ul>
 */
public class GasData {

// Имя газа
  public String gasName;

// Число химических элементов,входящих в молекулу
  public int natom;
  
// массив имен элементов
  public String [] aName;
  
// массив чисел каждого элемента
  public double [] aN;

// Число допустимых интервалов температур
  public int n_equation;

// коэфф. уравнения теплоёмкости для кусочных интервалов
// xa, xb, xc, xd - коэффициенты, tl, th - нижняя и верхняя границы интервала
  public double [] xa;
  public double [] xb;
  public double [] xc;
  public double [] xd;
  public double [] tl;
  public double [] th;

// опорные значения энтальпии и энтропии
  public double h0;
  public double s0;
  public double hf;
  public double sf;
  
// число коэфф.уравнения вязкости
  public int n_vis;
  
// коэфф уравнения вязкости
  public double[] xvis;  
// число коэффициентов теплопроводности
  public int n_k;
  
// коэффициенты уравнения теплопроводности
 public double[] xk;
/**
* Конструктор
* Этот конструктор является наиболее универсальным и предназначен для
* создания объектов с произвольным числом коэффициентов.
* @param gasName1 имя газа
* @param aName1 массив имен атомов
* @param aN1 массив количеств атомов
* @param h1 значение h0
* @param s1 значение s0
* @param h21 значение hf
* @param s21 значение sf
* @param equation1 строки коэффициентов уравнения теплоёмкости: xa, xb, xc, xd, tl, th
* @param visA1 коэффициенты уравнения вязкости
* @param kA1 коэффициенты уравнения теплопроводности
*/
public GasData( String gasName1, String[] aName1, 
           double[] aN1, double h1, double s1, 
	double h21, double s21, double[][] equation1, 
	double[] visA1, double[] kA1 ) {
  gasName = gasName1;
  // составляем формулу для газа
  natom = aName1.length;
  // The element names and counts are copied into fresh arrays, so later changes to the caller's
  // arrays do not reach this object. natom is taken from aName1, so aN1 must be at least as long
  // or the copy throws ArrayIndexOutOfBoundsException.
  aName = new String[natom];
  aN = new double[natom];
  for(int i=0;i<natom;i++){
    aName[i] = aName1[i];
    aN[i] = aN1[i];
  }
  // определяем начальные значения
  n_equation = equation1.length;
   h0 = h1; 
   s0 = s1; 
   hf = h21; 
   sf = s21; 
  // выделяем память под массивы коэффициентов
  xa = new double[n_equation]; 
  xb = new double[n_equation];
  xc = new double[n_equation];
  xd = new double[n_equation];
  tl = new double[n_equation]; 
  th = new double[n_equation]; 
  // Each row of equation1 must hold at least six values in the order xa, xb, xc, xd, tl, th.
  // Column 4 becomes the lower bound and column 5 the upper bound of that row's temperature
  // interval.
  for(int i=0;i<n_equation;i++) {
     xa[i] = equation1[i][0];
     xb[i] = equation1[i][1];
     xc[i] = equation1[i][2];
     xd[i] = equation1[i][3];     
     tl[i] = equation1[i][4];     
     th[i] = equation1[i][5];
  } // end for
  
  
// число коэфф.уравнения вязкости
   n_vis = visA1.length;
  // выделяем память под массив коэффициентов
    xvis = new double[n_vis];
    
  // The viscosity coefficients are copied, so n_vis always equals xvis.length for objects built by
  // this constructor. An empty visA1 gives n_vis = 0 and an empty xvis.
  for(int i=0;i<n_vis;i++){
     xvis[i] = visA1[i];
  } // end for(int i=0;i<n_vis;i++){
  
  
// число коэффициентов теплопроводности
 n_k = kA1.length;
  
// выделяем память под массив коэффициентов
    xk = new double[n_k];
  // The same rule applies here: n_k always equals xk.length after this constructor. For example, a
  // four-value kA1 gives n_k = 4.
  for(int i=0;i<n_k;i++){
     xk[i] = kA1[i];
  } // end for(int i=0;i<n_k;i++){
} // end of constructor GasData()
/**
* Конструктор
* Этот конструктор предназначен для создания объектов с пятью элементами,
* шестью наборами коэффициентов теплоёмкости и десятью коэффициентами
* вязкости и теплопроводности.
* @param gasName1 имя газа
* @param natom1 число химических элементов в молекуле
* @param aName10 имя первого атома в молекуле 
* @param aN1k0 его количество в молекуле
* @param aName11 имя второго атома в молекуле
* @param aN1k1 eго количество в молекуле
* @param aName12 имя третьего атома в молекуле
* @param aN1k2 его количество в молекуле
* @param aName13 имя четвертого атома в молекуле
* @param aN1k3 его количество в молекуле
* @param aName14 имя пятого атома в молекуле
* @param aN1k4 его количество в молекуле
* @param n_equation1 число уравнений теплоёмкости
* @param h01 значение h0
* @param s01 значение s0
* @param hf1 значение hf
* @param sf1 значение sf
* Параметры xaNM, xbNM, xcNM, xdNM, tlNM, thNM задают коэффициенты
* и границы M-го температурного интервала (M = 0..5).
* @param n_vis число коэффициентов уравнения вязкости
* Параметры vis0..vis9 - коэффициенты уравнения вязкости.
* @param n_k число коэффициентов уравнения теплопроводности
* Параметры k0..k9 - коэффициенты уравнения теплопроводности.
*/
public GasData( String gasName1, int natom1, 
       String aName10, double aN1k0, 
       String aName11, double aN1k1, 
       String aName12, double aN1k2, 
       String aName13, double aN1k3, 
       String aName14, double aN1k4, 
       int n_equation1, double h01, double s01, double hf1, double sf1,
       double xa01, double xb01, double xc01, double xd01, double tl01, double th01,
       double xa11, double xb11, double xc11, double xd11, double tl11, double th11,
       double xa12, double xb12, double xc12, double xd12, double tl12, double th12, 
       double xa13, double xb13, double xc13, double xd13, double tl13, double th13,  
       double xa14, double xb14, double xc14, double xd14, double tl14, double th14,
       double xa15, double xb15, double xc15, double xd15, double tl15, double th15,  
       int n_vis, 
       double vis0, double vis1, double vis2, double vis3, double vis4, 
       double vis5, double vis6, double vis7, double vis8, double vis9,
       int n_k,
       double k0, double k1, double k2, double k3, double k4, 
       double k5, double k6, double k7, double k8, double k9
       ) {
  // имя газа
  gasName=gasName1; 
  // число химических элементов в молекуле
  natom = natom1;
  // создаем массивы 
  aName = new String[5];
  // The arrays always hold five elements, whatever natom1 is. Only the first natom entries are
  // meant to describe the molecule; the rest keep whatever the caller passed.
  aN = new double[5];
  
  // устанавливаем конкретные значения
  aName[0] = aName10;
  aN[0] = aN1k0;
  aName[1] = aName11;
  aN[1] = aN1k1;
  aName[2] = aName12;
  aN[2] = aN1k2;
  aName[3] = aName13;
  aN[3] = aN1k3;
  aName[4] = aName14;
  aN[4] = aN1k4;
  
  // число уравнений теплоёмкости
  n_equation = n_equation1;
  h0 = h01;
  s0 = s01;
  hf = hf1; 
  sf = sf1;
  
  // создаем массивы коеффициентов
  xa = new double[6]; 
  // All six interval slots are always allocated and filled, while n_equation records how many of
  // them count. For example, n_equation1 = 2 means only rows 0 and 1 are in use.
  xb = new double[6];
  xc = new double[6];
  xd = new double[6];
  tl = new double[6]; 
  th = new double[6]; 
  
  // устанавливаем значения коффициентов
  
  
  xa[0]=xa01; 
  xb[0]=xb01;
  xc[0]=xc01;
  xd[0]=xd01;     
  tl[0]=tl01;     
  th[0]=th01;
  
 
  xa[1]=xa11; 
  xb[1]=xb11;
  xc[1]=xc11;
  xd[1]=xd11;     
  tl[1]=tl11;     
  th[1]=th11;
  
  
  xa[2]=xa12; 
  xb[2]=xb12;
  xc[2]=xc12;
  xd[2]=xd12;     
  tl[2]=tl12;     
  th[2]=th12;
  
  
  xa[3]=xa13;
  xb[3]=xb13;
  xc[3]=xc13;
  xd[3]=xd13;     
  tl[3]=tl13;     
  th[3]=th13;
  
  
  xa[4]=xa14; 
  xb[4]=xb14;
  xc[4]=xc14;
  xd[4]=xd14;     
  tl[4]=tl14;     
  th[4]=th14;
  
  
  xa[5]=xa15; 
  xb[5]=xb15;
  xc[5]=xc15;
  xd[5]=xd15;     
  tl[5]=tl15;     
  th[5]=th15;
  
  
  // n_vis is stored as given and may be smaller than ten, while xvis below always has length 10.
  // Here, unlike in the array constructor, the two can differ.
  this.n_vis = n_vis;
 
  // создааем массив
   xvis = new double[10];
    
  // устанавливаем значения
   xvis[0] =  vis0; 
   xvis[1] =  vis1; 
   xvis[2] =  vis2; 
   xvis[3] =  vis3; 
   xvis[4] =  vis4; 
   xvis[5] =  vis5; 
   xvis[6] =  vis6; 
   xvis[7] =  vis7; 
   xvis[8] =  vis8; 
   xvis[9] =  vis9;  
// число коэффициентов теплопроводности
   this.n_k =  n_k;
  
// создаем массив   
    xk =  new double[10];
   
   // xk always has length 10 here, and n_k tells how many leading values are in use.
   xk[0] = k0;
   xk[1] = k1;
   xk[2] = k2;
   xk[3] = k3;
   xk[4] = k4;
   xk[5] = k5;
   xk[6] = k6;
   xk[7] = k7;
   xk[8] = k8;
   xk[9] = k9;

} // end of constructor GasData()

/**
* Метод вывода наименования газа и коэффициентов уравнений теплопроводности для него
*/
public String k_toString(){
  String s = gasName+" ";  
  // This overwrites n_k with the full array length, so after the call n_k reads 10 for an object
  // from the five-element constructor, even if a smaller count was passed. The string lists every
  // slot, including unused ones.
  n_k = xk.length;
  for(int i=0;i<n_k;i++){
     s+=xk[i]+" ";
  }
  return s;
}
/**
* Метод вывода наименования газа и коэффициентов уравнений вязкости для него
*/
public String vis_toString(){
  String s= gasName + " ";
  // This also resets n_vis to xvis.length as a side effect, so it reports all ten slots of a
  // fixed-size object.
  n_vis = xvis.length;
  for(int i=0;i<n_vis;i++){
     s+=xvis[i]+" ";
  }
  return s;
}
//------------------------------------------------- end of Class GasData
};
