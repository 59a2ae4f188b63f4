/**
 * <b>Класс Atom</b> - химический элемент и его количество
 * (в молекуле газа или на моль смеси).
 */
public class Atom {
  public String symbol;
  /**
   * N may be fractional, because Gmix1 stores element amounts per mole of mixture here.
   */
  public double N;

  public Atom(String symbol, double N) {
    this.symbol = symbol;
    this.N = N;
  }

  public Atom(Atom a) {
    this(a.symbol, a.N);
  }

  public String toString() {
    return symbol + " " + N;
  }
};
