/*
 * A static numerical toolkit with four kinds of code. First, scalar and element-wise array
 * wrappers around java.lang.Math. Second, special functions built on one log-gamma routine, such
 * as gamma, factorials, incomplete gamma and beta, and the error function. Third, Bessel functions
 * computed by rational approximations, power series and three-term recurrences. Fourth, a few
 * applied formulas and a whitespace-separated number-file reader. Nothing needs to be called in
 * any order. The only shared state is the public, non-final static fields: PI is read by every
 * degree-based trigonometric method, so reassigning it changes their results.
 */
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
  *   Mathd.java
  *
  *   Mathd, saf matematik için
  *   bir Java matematik sınıfıdır
  */
public class Mathd
{
/**
 * Public and not final, so any caller can overwrite it. sind, cosd, tand, asind, acosd, atand and
 * atan2d all read it, while the radian methods and the Bessel code use Math.PI.
 */
public static double PI = 3.141592653589793;
public static double E  = 2.718281828459045;
public static double C  = 0.5772156649015329;
public static double K  = 0.915798391644461;

/**
 * Builds an evenly spaced grid from xbaslangic by steps of deltax. The grid holds N+1 points,
 * where N is the truncated count of whole steps that fit, so xson is included only when it lies on
 * a step. deltax must be nonzero, and a step pointing away from xson gives a negative N and an
 * exception when the array is created.
 */
public static double[] setX(double xbaslangic, double deltax, double xson)
{   double[] x;
    // The 1.0e-14 absorbs rounding before truncation. For example, (0.3 - 0.0)/0.1 evaluates to
    // 2.9999999999999996, which would truncate to 2. With the nudge it becomes 3, giving the four
    // points 0, 0.1, 0.2 and 0.3.
    int N = (int) ((xson - xbaslangic)/deltax + 1.0e-14);
    x = new double[N+1];
    for (int i = 0; i <= N; i++) {
        x[i] = xbaslangic + i*deltax;
    }
    return x;
}
/**
 * Integer grid with unit step, inclusive at both ends: setX(2,5) gives 2.0, 3.0, 4.0, 5.0. If xson
 * < xbaslangic - 1, the array size is negative and creation throws.
 */
public static double[] setX(int xbaslangic,int xson)
{   double[] x;
    int N = xson - xbaslangic;
    x = new double[N+1];
    for (int i = 0; i <= N; i++) {
        x[i] = xbaslangic + i;
    }
    return x;
}
public static double abs(double x)
{
    return Math.abs(x);
}
/**
 * Every array overload in this class follows this pattern. It allocates a new result array of the
 * input's length, applies the scalar function element by element, and leaves the input unchanged.
 * A null array throws a NullPointerException at .length.
 */
public static double[] abs(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.abs(xa[i]);
    }
    return xit;
}
public static float abs(float x)
{
    return Math.abs(x);
}
public static float[] abs(float[] xa)
{   float[] xit;
    int N = xa.length;
    xit = new float[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.abs(xa[i]);
    }
    return xit;
}
public static double fabs(double x)
{
    return Math.abs(x);
}
public static double[] fabs(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.abs(xa[i]);
    }
    return xit;
}
public static float fabs(float x)
{
    return Math.abs(x);
}
public static float[] fabs(float[] xa)
{   float[] xit;
    int N = xa.length;
    xit = new float[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.abs(xa[i]);
    }
    return xit;
}
public static long abs(long x)
{
    return Math.abs(x);
}
public static long[] abs(long[] xa)
{   long[] xit;
    int N = xa.length;
    xit = new long[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.abs(xa[i]);
    }
    return xit;
}
/**
 * Math.abs(Integer.MIN_VALUE) returns Integer.MIN_VALUE, because the positive value does not fit
 * in an int. The long overloads behave the same way with Long.MIN_VALUE.
 */
public static int abs(int x)
{
    return Math.abs(x);
}
public static int[] abs(int[] xa)
{   int[] xit;
    int N = xa.length;
    xit = new int[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.abs(xa[i]);
    }
    return xit;
}
public static double sin(double x)
{
    return Math.sin(x);
}
public static double[] sin(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.sin(xa[i]);
    }
    return xit;
}
public static double sinh(double x)
{
    return Math.sinh(x);
}
public static double[] sinh(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.sinh(xa[i]);
    }
    return xit;
}
public static double cosh(double x)
{
    return Math.cosh(x);
}
public static double[] cosh(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.cosh(xa[i]);
    }
    return xit;
}
public static double tanh(double x)
{
    return Math.tanh(x);
}
public static double[] tanh(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.tanh(xa[i]);
    }
    return xit;
}
public static double cos(double x)
{
    return Math.cos(x);
}
public static double[] cos(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.cos(xa[i]);
    }
    return xit;
}
public static double tan(double x)
{
    return Math.tan(x);
}
public static double[] tan(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.tan(xa[i]);
    }
    return xit;
}
public static double asin(double x)
{
    return Math.asin(x);
}
public static double[] asin(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.asin(xa[i]);
    }
    return xit;
}
public static double acos(double x)
{
    return Math.acos(x);
}
public static double[] acos(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.acos(xa[i]);
    }
    return xit;
}
public static double atan(double x)
{
    return Math.atan(x);
}
public static double[] atan(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.atan(xa[i]);
    }
    return xit;
}
public static double atan2(double y, double x)
{
    return Math.atan2(y,x);
}
/**
 * The result length comes from ya. xa must be at least that long, or the loop throws
 * ArrayIndexOutOfBoundsException.
 */
public static double[] atan2(double[] ya,double[] xa)
{   double[] xit;
    int N = ya.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.atan2(ya[i],xa[i]);
    }
    return xit;
}
public static double sqrt(double x)
{
    return Math.sqrt(x);
}
public static double[] sqrt(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.sqrt(xa[i]);
    }
    return xit;
}
public static double karekok(double x)
{
    return Math.sqrt(x);
}
public static double[] karekok(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.sqrt(xa[i]);
    }
    return xit;
}
public static double cbrt(double x)
{
    return Math.cbrt(x);
}
public static double[] cbrt(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.cbrt(xa[i]);
    }
    return xit;
}
public static double kubkok(double x)
{
    return Math.cbrt(x);
}
public static double[] kubkok(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.cbrt(xa[i]);
    }
    return xit;
}
public static double ln(double x)
{
    return Math.log(x);
}
public static double[] ln(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.log(xa[i]);
    }
    return xit;
}
public static double log(double x)
{
    return Math.log(x);
}
public static double[] log(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.log(xa[i]);
    }
    return xit;
}
public static double log10(double x)
{
    return Math.log10(x);
}
public static double[] log10(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.log10(xa[i]);
    }
    return xit;
}
/**
 * Logarithm in base N by change of base, so logN(8,2) is about 3. N = 1 makes the divisor zero, so
 * the result is infinite or NaN.
 */
public static double logN(double x,double N)
{
    return Math.log(x)/Math.log(N);
}
public static double[] logN(double[] xa,double N)
{   double[] xit;
    int M = xa.length;
    xit = new double[M];
    for (int i = 0; i < M; i++) {
        xit[i] = Math.log(xa[i])/Math.log(N);
    }
    return xit;
}
public static double log1p(double x)
{
    return Math.log1p(x);
}
public static int getExponent(double x)
{
    return Math.getExponent(x);
}
public static int getExponent(float  x)
{
    return Math.getExponent(x);
}
public static double max(double x, double y)
{
    return Math.max(x,y);
}
/**
 * Seeds the running maximum with xa[0], so an empty array throws ArrayIndexOutOfBoundsException
 * instead of returning a value. The int and long versions, and min(long[]), work the same way.
 */
public static double max(double[] xa)
{   int N = xa.length;
    double maxx = xa[0];
    for (int i = 1; i < N; i++) {
        maxx = Math.max(maxx,xa[i]);
    }
    return maxx;
}

public static int max(int x, int y)
{
    return Math.max(x,y);
}
public static int max(int[] xa)
{   int N = xa.length;
    int maxx = xa[0];
    for (int i = 1; i < N; i++) {
        maxx = Math.max(maxx,xa[i]);
    }
    return maxx;
}

public static long max(long x, long y)
{
    return Math.max(x,y);
}
public static long min(long x, long y)
{
    return Math.min(x,y);
}
public static long max(long[] xa)
{   int N = xa.length;
    long maxx = xa[0];
    for (int i = 1; i < N; i++) {
        maxx = Math.max(maxx,xa[i]);
    }
    return maxx;
}
/**
 * Builds the grid with setX and scans it. For a positive dx the grid is increasing, so this
 * returns its last point. For setX(0, 0.1, 0.3) that is 0.30000000000000004, because the grid is
 * built by multiplication.
 */
public static double max(double xbaslangic, double dx, double xson)
{   double[] xa = setX(xbaslangic,dx,xson);
    int N = xa.length;
    double maxxa = xa[0];
    for (int i = 1; i < N; i++) {
        maxxa = Math.max(maxxa,xa[i]);
    }
    return maxxa;
}
/**
 * The counterpart of the grid maximum. For a positive dx the grid is increasing, so the result is
 * always xbaslangic itself, provided the grid is non-empty.
 */
public static double min(double xbaslangic, double dx, double xson)
{   double[] xa = setX(xbaslangic,dx,xson);
    int N = xa.length;
    double minxa = xa[0];
    for (int i = 1; i < N; i++) {
        minxa = Math.min(minxa,xa[i]);
    }
    return minxa;
}
public static long min(long[] xa)
{   int N = xa.length;
    long minxa = xa[0];
    for (int i = 1; i < N; i++) {
        minxa = Math.min(minxa,xa[i]);
    }
    return minxa;
}
public static double exp(double x)
{
    return Math.exp(x);
}
public static double[] exp(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.exp(xa[i]);
    }
    return xit;
}
public static double us(double x)
{
    return Math.exp(x);
}
public static double[] us(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.exp(xa[i]);
    }
    return xit;
}
public static double expm1(double x)
{
    return Math.expm1(x);
}
public static double[] expm1(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.expm1(xa[i]);
    }
    return xit;
}
public static double pow(double x, double y)
{
    return Math.pow(x,y);
}
public static double[] pow(double[] xa,double y)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.pow(xa[i],y);
    }
    return xit;
}
public static double us(double x, double y)
{
    return Math.pow(x,y);
}
public static double[] us(double[] xa,double y)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.pow(xa[i],y);
    }
    return xit;
}
public static double hypot(double x, double y)
{
    return Math.hypot(x,y);
}
public static double[] hypot(double[] xa,double[] ya)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.hypot(xa[i],ya[i]);
    }
    return xit;
}
public static double signum(double x)
{
    return Math.signum(x);
}
public static double toRadians(double x)
{
    return Math.toRadians(x);
}
public static double[] toRadians(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.toRadians(xa[i]);
    }
    return xit;
}
public static double toDegrees(double x)
{
    return Math.toDegrees(x);
}
public static double[] toDegrees(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.toDegrees(xa[i]);
    }
    return xit;
}
public static double radyanacevir(double x)
{
    return Math.toRadians(x);
}
public static double[] radyanacevir(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.toRadians(xa[i]);
    }
    return xit;
}
public static double dereceyecevir(double x)
{
    return Math.toDegrees(x);
}
public static double[] dereceyecevir(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.toDegrees(xa[i]);
    }
    return xit;
}
/**
 * Converts degrees to radians through the PI field before calling Math.sin. sind(90) is 1.0 as
 * long as PI keeps its initial value.
 */
public static double sind(double x)
{
    return Math.sin(x/180.*PI);
}
public static double[] sind(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.sin(xa[i]/180.*PI);
    }
    return xit;
}
public static double cosd(double x)
{
    return Math.cos(x/180.*PI);
}
public static double[] cosd(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.cos(xa[i]/180.*PI);
    }
    return xit;
}
public static double tand(double x)
{
    return Math.tan(x/180.*PI);
}
public static double[] tand(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.tan(xa[i]/180.*PI);
    }
    return xit;
}
public static double random()
{
    return Math.random();
}
public static double[] random(int N)
{   double[] xit;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.random();
    }
    return xit;
}
/**
 * Each entry is min + (max-min)*u with u in [0,1) from Math.random, so values fall in [min, max).
 * If max < min, the range is simply reversed.
 */
public static double[] random(double min, double max, int N)
{   double[] xit;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = min + (max-min)*Math.random();
    }
    return xit;
}
/**
 * Radians are converted back to degrees through the PI field, so asind(1) is 90.0 with the default
 * PI.
 */
public static double asind(double x)
{
    return Math.asin(x)*180./PI;
}
public static double[] asind(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.asin(xa[i])*180./PI;
    }
    return xit;
}
public static double acosd(double x)
{
    return Math.acos(x)*180./PI;
}
public static double[] acosd(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.acos(xa[i])*180./PI;
    }
    return xit;
}
public static double atand(double x)
{
    return Math.atan(x)*180./PI;
}
public static double[] atand(double[] xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.atan(xa[i])*180./PI;
    }
    return xit;
}
public static double atan2d(double y, double x)
{
    return Math.atan2(y,x)*180./PI;
}
public static double[] atan2d(double[] ya,double[] xa)
{   double[] xit;
    int N = ya.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Math.atan2(ya[i],xa[i])*180./PI;
    }
    return xit;
}
/**
 * lngamma returns the logarithm of |gamma| and a separate sign. Multiplying the sign by the
 * exponential restores negative values, for example for arguments between -1 and 0.
 */
public static double gamma(double x)
{   double[] xa;
    xa = lngamma(x);
    return xa[1]*Math.exp(xa[0]);
}
/**
 * Each element gets its own two-entry pair from lngamma, kept in xa[k]. Only the combined value
 * sign*exp(log) is returned.
 */
public static double[] gamma(double[] xxa)
{   double[][] xa;
    int M = xxa.length;
    xa = new double[M][2];
    double[] xit = new double[M];
    for (int k = 0; k < M; k++) {
        xa[k] = lngamma(xxa[k]);
        xit[k] = xa[k][1]*Math.exp(xa[k][0]);
    }
    return xit;
}
// y[0] = ln|gamma(xx)|, y[1] = gamma(xx) isareti
public static double[] lngamma(double xx)
{
    // Chooses one of three methods by the argument: reflection below -34, shifting into [2,3) plus
    // a rational fit below 13, and Stirling's asymptotic series otherwise. Every path fills both
    // result entries before returning.
    double[] y = new double[2];
    double lnsqrt2pi = 0.9189385332046728;
    double lnpi = 1.1447298858494002;
    double lngam;
    double xvar = xx;
    // Reflection branch. It computes the log-gamma of the positive argument -xvar recursively,
    // which lands in the Stirling branch because -xvar > 34. It then combines that result with
    // ln(pi) and a sine term.
    if (xvar < -34.0) {
       double xxx = -xvar;
       double[] xxa;
       xxa = lngamma(xxx);
       double lng = xxa[0];
       double s = xxa[1];
       double fx = Math.floor(xxx);
       double sign = 1.0;
       // The sign of gamma for large negative arguments alternates with the integer part of |x|.
       // When floor(|x|) is even, the result is negative, so sign is set to -1.
       double a = (int) Math.round(fx);
       if (a%2 == 0) {
          sign = -1.0;
       }
       // dx is folded to the distance from xxx to the nearest integer, at most 0.5. Since
       // sin(pi*d) is the same for d and 1-d, the sine factor is unchanged but stays in a
       // well-conditioned range.
       double dx = xxx - fx;
       if (dx > 0.5) {
          dx = fx + 1.0 - xxx;
       }
       lngam =  lnpi - Math.log(xxx*Math.sin(Math.PI*dx)) - lng;
       y[0]=lngam;
       y[1]=sign;
       return y;
    }
    else if (xvar < 13.0) {
        // az collects the product or quotient of factors needed to move the argument into [2,3),
        // using gamma(x+1) = x*gamma(x). deltax records the total shift.
        double az = 1.0;
        double deltax = 0.0;
        double x2 = xvar;
        // Steps down while the argument is at least 3. For x = 4.5, it multiplies az by 3.5 and
        // then 2.5, leaving x2 = 2.5 and az = 8.75, so gamma(4.5) = 8.75*gamma(2.5).
        while ((x2 >= 3.0)) {
            deltax = deltax - 1.0;
            x2 = xvar + deltax;
            az = az * x2;
        }
        // Steps up while the argument is below 2, dividing az by each value passed. For x = 0.5,
        // az becomes 1/0.5 and then 2/1.5, about 1.333, and x2 = 2.5.
        while ((x2 < 2.0)) {
            az = az/x2;
            deltax = deltax + 1.0;
            x2 = xvar + deltax;
        }
        double sign = 1.0;
        // A negative az means an odd number of negative factors was divided out, so gamma is
        // negative. The magnitude goes into the logarithm and the sign into y[1].
        if (az < 0.0) {
            az = -az;
            sign = -1.0;
        }
        double a = x2;
        // gamma(2) = 1, so when the shift lands exactly on 2, the log of az alone is the full
        // result. Integer arguments take this path.
        if (a == 2.0) {
          lngam = Math.log(az);
          y[0]=lngam;
          y[1]=sign;
          return y;
        }
        else {
            // zz is the shifted argument minus 2, in [0,1) here. The result is log(az) plus zz
            // times a ratio of degree-5 and degree-6 polynomials in zz, evaluated in Horner form.
            double zz = xvar + (deltax - 2.0);
            double poly_numerator = -853555.6642457654+zz*(-1721737.0082083966+zz*(-1162370.974927623
                    +zz*(-331612.9927388712+zz*(-38801.631513463784+zz*(-1378.2515256912086)))));
            double poly_denominator = -2018891.4143353277+zz*(-2532523.0717758294+zz*(-1139334.4436798252
                    +zz*(-220528.59055385445+zz*(-17064.210665188115+zz*(-351.81570143652345+zz*1.0)))));
            lngam = Math.log(az) + zz*poly_numerator/poly_denominator;
            y[0]=lngam;
            y[1]=sign;
            return y;
        }
    }
    else {
       // Leading Stirling terms: (x - 0.5)*ln(x) - x + ln(sqrt(2*pi)).
       lngam = (xvar-0.5)*Math.log(xvar) - xvar + lnsqrt2pi;
       // Beyond 1.0e+08, the 1/x correction terms are too small to change the double result, so
       // they are skipped. Gamma is positive in this branch, so the sign is always 1.
       if (xvar > 1.0e+08) {
          y[0]=lngam;
          y[1]=1.0;
          return y;
       }
       double x2 = 1./(xvar*xvar);
       double dx = 0.0;
       // For large x a three-term correction in 1/x^2 suffices. Between 13 and 1000, a longer
       // five-term fit is used.
       if (xvar >= 1000.0) {
         dx = ((0.0007936507936507938*x2-0.002777777777777778)*x2+0.08333333333333333)/xvar;
       }
       else {
         dx = ((0.0833333333333332+x2*(-0.002777777777300997+x2*(0.0007936503404577169+x2*(-0.0005950619042843014+x2*0.0008116141674705084))))/xvar);
       }
       lngam = lngam + dx;
       y[0]=lngam;
       y[1]=1.0;
       return y;
    }
}

// n terim ile Euler-Mascheroni sabitine yaklasim
public static double C(long n)
{
    long i;
    double C = 0.0;
    // Adds the harmonic sum 1 + 1/2 + ... + 1/n and subtracts ln(n). For n = 1 this gives 1.0, and
    // the value decreases toward the constant as n grows. n = 0 leaves the sum at 0 and gives 0 -
    // ln(0) = +Infinity.
    for (i=1; i <= n; i++) {
        C = C + 1.0/i;
    }
    C = C - Math.log(n);
    return C;

}
/**
 * Table entries 0 to 4 are written directly. For n up to 50, the table is extended by
 * multiplication. Above 50, the result comes from gamma(n+1) through lngamma. A new table is built
 * on every call.
 */
public static double factrl(int n)
{   double[] factrl;
    factrl = new double[51];
    factrl[0]= 1.0;
    factrl[1]= 1.0;
    factrl[2]= 2.0;
    factrl[3]= 6.0;
    factrl[4]= 24.0;
    // A negative n only prints a message. Execution continues, and factrl[n] with a negative index
    // then throws ArrayIndexOutOfBoundsException.
    if (n < 0) {
        System.out.println("Negative factorial in routine FACTRL");
    }
    if (n > 50) {
        return gamma(n+1.0);
    }
    // Fills entries 5 to n, each as the previous entry times its index. For n = 6 this gives
    // factrl[5] = 120 and factrl[6] = 720.
    for (int i = 5; i <= n; i++) {
        factrl[i] = factrl[i-1]*i;
    }
    return factrl[n];
 }
/**
 * Looks the result up in a 101-entry table for n from 0 to 100, and uses lngamma(n+1)[0] beyond
 * that. The table is rebuilt on every call.
 */
public static double factln(int n)
{
    double[] a;
    a = new double[101];
    a[  0]= 0.0;
    a[  1]= 0.0;
    a[  2]= 0.6931471805599453;
    a[  3]= 1.0986122886681098;
    a[  4]= 1.3862943611198906;
    a[  5]= 1.6094379124341003;
    a[  6]= 1.791759469228055;
    a[  7]= 1.9459101490553132;
    a[  8]= 2.0794415416798357;
    a[  9]= 2.1972245773362196;
    a[ 10]= 2.302585092994046;
    a[ 11]= 2.3978952727983707;
    a[ 12]= 2.4849066497880004;
    a[ 13]= 2.5649493574615367;
    a[ 14]= 2.6390573296152584;
    a[ 15]= 2.70805020110221;
    a[ 16]= 2.772588722239781;
    a[ 17]= 2.833213344056216;
    a[ 18]= 2.8903717578961645;
    a[ 19]= 2.9444389791664403;
    a[ 20]= 2.995732273553991;
    a[ 21]= 3.044522437723423;
    a[ 22]= 3.091042453358316;
    a[ 23]= 3.1354942159291497;
    a[ 24]= 3.1780538303479458;
    a[ 25]= 3.2188758248682006;
    a[ 26]= 3.258096538021482;
    a[ 27]= 3.295836866004329;
    a[ 28]= 3.332204510175204;
    a[ 29]= 3.367295829986474;
    a[ 30]= 3.4011973816621555;
    a[ 31]= 3.4339872044851463;
    a[ 32]= 3.4657359027997265;
    a[ 33]= 3.4965075614664802;
    a[ 34]= 3.5263605246161616;
    a[ 35]= 3.5553480614894135;
    a[ 36]= 3.58351893845611;
    a[ 37]= 3.6109179126442243;
    a[ 38]= 3.6375861597263857;
    a[ 39]= 3.6635616461296463;
    a[ 40]= 3.6888794541139363;
    a[ 41]= 3.713572066704308;
    a[ 42]= 3.7376696182833684;
    a[ 43]= 3.7612001156935624;
    a[ 44]= 3.784189633918261;
    a[ 45]= 3.8066624897703196;
    a[ 46]= 3.828641396489095;
    a[ 47]= 3.8501476017100584;
    a[ 48]= 3.871201010907891;
    a[ 49]= 3.8918202981106265;
    a[ 50]= 3.912023005428146;
    a[ 51]= 3.9318256327243257;
    a[ 52]= 3.9512437185814275;
    a[ 53]= 3.970291913552122;
    a[ 54]= 3.9889840465642745;
    a[ 55]= 4.007333185232471;
    a[ 56]= 4.02535169073515;
    a[ 57]= 4.04305126783455;
    a[ 58]= 4.060443010546419;
    a[ 59]= 4.07753744390572;
    a[ 60]= 4.0943445622221;
    a[ 61]= 4.110873864173311;
    a[ 62]= 4.127134385045092;
    a[ 63]= 4.143134726391533;
    a[ 64]= 4.1588830833596715;
    a[ 65]= 4.174387269895637;
    a[ 66]= 4.189654742026425;
    a[ 67]= 4.204692619390966;
    a[ 68]= 4.219507705176107;
    a[ 69]= 4.23410650459726;
    a[ 70]= 4.248495242049359;
    a[ 71]= 4.2626798770413155;
    a[ 72]= 4.276666119016055;
    a[ 73]= 4.290459441148391;
    a[ 74]= 4.30406509320417;
    a[ 75]= 4.31748811353631;
    a[ 76]= 4.330733340286331;
    a[ 77]= 4.343805421853684;
    a[ 78]= 4.356708826689592;
    a[ 79]= 4.3694478524670215;
    a[ 80]= 4.382026634673881;
    a[ 81]= 4.394449154672439;
    a[ 82]= 4.406719247264253;
    a[ 83]= 4.418840607796598;
    a[ 84]= 4.430816798843313;
    a[ 85]= 4.442651256490317;
    a[ 86]= 4.454347296253507;
    a[ 87]= 4.465908118654584;
    a[ 88]= 4.477336814478207;
    a[ 89]= 4.48863636973214;
    a[ 90]= 4.499809670330265;
    a[ 91]= 4.51085950651685;
    a[ 92]= 4.5217885770490405;
    a[ 93]= 4.532599493153256;
    a[ 94]= 4.543294782270004;
    a[ 95]= 4.553876891600541;
    a[ 96]= 4.564348191467836;
    a[ 97]= 4.574710978503383;
    a[ 98]= 4.584967478670572;
    a[ 99]= 4.59511985013459;
    a[100]= 4.605170185988092;
    // Negative n prints a message and returns 0.0 rather than throwing.
    if (n < 0)
    {
        System.out.println("Negative factorial in routine FACTLN");
        return 0.0;
    }
    // Arguments above 100 take the log-gamma value of n+1 directly.
    if (n > 100) {
        double[] xa = lngamma(n+1.0);
        return xa[0];
    }
    return a[n];
}
// pi sayisini 5 iterasyonlu Borwein yontemi ile hesaplar
public static double PI()
{
    // Exactly five passes run. Within each pass the order matters: y is updated from the old x and
    // the old y, then x is replaced, and p is scaled with the new x and y.
    double x = 1.4142135623730951;
    double y = 0.0;
    double p = 2.0 + x;
    for (int j = 1; j <= 5; j++){
        double sx = Math.sqrt(x);
        y = sx*(1.0+y)/(x+y);
        x = 0.5*(sx+1.0/sx);
        p = p*y*(1.0+x)/(1.0+y);
    }
    return p;
}
/**
 * Combines three factln values in log space, exponentiates, and adds 0.5 before flooring to round
 * to the nearest whole number. This absorbs small floating-point error from the exponential.
 */
public static double bico(int n, int k) {
    return Math.floor(0.5+Math.exp(factln(n)-factln(k)-factln(n-k)));
}
/**
 * Uses only the log magnitudes from lngamma and ignores the sign entries, so the result is always
 * non-negative.
 */
public static double beta(double z, double w){
    return Math.exp(lngamma(z)[0]+lngamma(w)[0]-lngamma(z+w)[0]);
}
/**
 * Bad arguments only print a message, and the computation still proceeds with them.
 */
public static double gammp(double a, double x)
{
    double gammcf, gamser;
    if (x < 0.0 || a <= 0.0)
    {
        System.out.println("Invalid arguments in routine GAMMP");
    }
    // The series in gser is used when x < a+1, where it converges quickly. Otherwise the continued
    // fraction in gcf gives the complement, which is subtracted from 1.
    if (x < (a+1.0))
    {
        gamser=gser(a,x);
        return gamser;
    }
    else
    {
        gammcf=gcf(a,x);
        return 1.0-gammcf;
    }
}
/**
 * The complement of gammp, with the same choice of method. Each branch returns either the computed
 * part or 1 minus it, so gammp + gammq is 1 up to rounding.
 */
public static double gammq(double a, double x)
{
    double gammcf, gamser;
    if (x < 0.0 || a <= 0.0)
    {
        System.out.println("Invalid arguments in routine GAMMQ");
    }
    if (x < (a+1.0))
    {
        gamser=gser(a,x);
        return 1.0-gamser;
    }
    else
    {
        gammcf=gcf(a,x);
        return gammcf;
    }
}
/**
 * Sums the power series term by term: each term is the previous one times x/(a+n). Once a term
 * falls below 3.0e-7 of the running sum, the sum is scaled by exp(-x + a*ln(x) - lnGamma(a)).
 */
public static double gser(double a,double x)
{
    int n;
    int ITMAX=200;
    double sum, del, ap;
    double EPS=3.0e-7;
    double gamln=lngamma(a)[0];
    double gamser=0.0;
    // For x = 0 the integral is zero. A negative x also returns 0.0, after printing a message.
    if (x <= 0.0)
    {
        if (x < 0.0) System.out.println("x less than 0 in routine GSER");
        return 0.0;
    }
    else
    {
        ap=a;
        sum=1.0/a;
        del=sum;
        for (n=1;n<=ITMAX;n++)
        {
            ap += 1.0;
            del *= x/ap;
            sum += del;
            if (Math.abs(del) < Math.abs(sum)*EPS)
            {
                gamser=sum*Math.exp(-x+a*Math.log(x)-(gamln));
                return gamser;
            }
        }
        // If 200 terms do not meet the tolerance, gamser is still 0.0 and that value is returned.
        return gamser;
    }
}
/**
 * Evaluates the continued fraction with forward recurrences for numerator and denominator (a0/a1
 * and b0/b1). Convergence is tested on the relative change of the ratio g.
 */
public static double gcf(double a,double x)
{
    int n;
    int ITMAX=200;
    double EPS=3.0e-7;
    double gamma=0.0;
    double gold=0.0;
    double fac=1.0;
    double b1=1.0;
    double b0=0.0;
    double a0=1.0;
    double gln=lngamma(a)[0];
    double a1=x;
    for (n=1;n<=ITMAX;n++)
    {
        double an=n;
        double ana=an-a;
        // fac is 1/a1 from the previous step. Multiplying by it rescales the recurrence values,
        // keeping them from overflowing over 200 iterations.
        a0=(a1+a0*ana)*fac;
        b0=(b1+b0*ana)*fac;
        double anf=an*fac;
        a1=x*a0+anf*a1;
        b1=x*b0+anf*b1;
        // When a1 is exactly zero, both the rescale and the convergence test are skipped for this
        // step, avoiding a division by zero.
        if (a1 != 0.0)
        {
            fac=1.0/a1;
            double g=b1*fac;
            if (Math.abs((g-gold)/g) < EPS)
            {
                return Math.exp(-x+a*Math.log(x)-(gln))*g;
            }
            gold=g;
        }
    }
    // If 200 iterations do not converge, the method returns the initial 0.0 held in gamma.
    return gamma;
}
/**
 * Uses erf(x) = P(0.5, x^2) and gives the result the sign of x, because erf is odd. For example,
 * erf(-1) = -erf(1).
 */
public static double erf(double x)
{
    return (x<0.0 ? -gammp(0.5,x*x) : gammp(0.5,x*x));
}
public static double[] erf(double[]xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = erf(xa[i]);
    }
    return xit;
}
/**
 * For negative x, erfc(x) = 1 + erf(|x|), which keeps the result in (1,2). Positive x uses Q(0.5,
 * x^2) directly.
 */
public static double erfc(double x)
{
    return (x<0.0 ? 1.0+gammp(0.5,x*x) : gammq(0.5,x*x));
}
public static double[] erfc(double[]xa)
{   double[] xit;
    int N = xa.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = erfc(xa[i]);
    }
    return xit;
}
/**
 * Computes the complementary error function of |z| in closed form, as t times the exponential of a
 * polynomial in t = 1/(1 + z/2). There is no iteration, unlike erfc.
 */
public static double erfcc(double x)
{
    double z=Math.abs(x);
    double t=1.0/(1.0+0.5*z);
    double ans=t*Math.exp(-z*z-1.26551223+t*(1.00002368+t*(0.37409196+t*(0.09678418+
            t*(-0.18628806+t*(0.27886807+t*(-1.13520398+t*(1.48851587+t*(-0.82215223+
            t*0.17087277)))))))));
    // Negative arguments use erfc(-x) = 2 - erfc(x).
    return (x >= 0.0 ? ans : 2.0-ans);
}
/**
 * Evaluates the continued fraction for the incomplete beta function. Each pass applies one even
 * step and one odd step, then rescales. az/bz is the current approximation.
 */
public static double betacf(double a,double b, double x)
{
    int m;
    int MAXIT=100;
    double em, tem, d, ap, bp, app, bpp, aold;
    double EPS=3.0e-7;
    double bm=1.0;
    double az=1.0;
    double am=1.0;
    double qab=a+b;
    double qap=a+1.0;
    double qam=a-1.0;
    // bz starts from the first partial denominator, and az, am and bm start at 1. The loop's first
    // pass builds on these values.
    double bz=1.0-qab*x/qap;
    for (m=1;m<=MAXIT;m++)
    {
        em=m;
        tem=em+em;
        // Even-step coefficient, m(b-m)x / ((a+2m-1)(a+2m)), applied to both numerator and
        // denominator.
        d=em*(b-em)*x/((qam+tem)*(a+tem));
        ap=az+d*am;
        bp=bz+d*bm;
        // Odd-step coefficient, -(a+m)(a+b+m)x / ((a+2m+1)(a+2m)), applied after the even step.
        d=-(a+em)*(qab+em)*x/((qap+tem)*(a+tem));
        app=ap+d*az;
        bpp=bp+d*bz;
        aold=az;
        // Dividing everything by bpp makes bz exactly 1. After that, az alone is the
        // approximation, and values stay bounded.
        am=ap/bpp;
        bm=bp/bpp;
        az=app/bpp;
        bz=1.0;
        if (Math.abs(az-aold) < EPS*Math.abs(az)) return az;
    }
    // When 100 passes do not reach the 3.0e-7 relative tolerance, a message is printed and the
    // last approximation is still returned.
    System.out.println("a or b too big, or ITMAX too small in BETACF");
    return az;
}
/**
 * Multiplies a prefactor x^a (1-x)^b / B(a,b), computed in log space, by the continued fraction.
 * An x outside [0,1] only prints a message.
 */
public static double betai(double a,double b,double x)
{

    double bt;
    if (x < 0.0 || x > 1.0) {
        System.out.println("Bad x in routine BETAI");
    }
    // At x = 0 or 1 the prefactor is set to 0 directly, because ln(0) would make it NaN. The
    // result is then 0 or 1 from the branch below.
    if (x == 0.0 || x == 1.0) {
            bt=0.0;
    }
    else {
        bt=Math.exp(lngamma(a+b)[0]-lngamma(a)[0]-lngamma(b)[0]+a*Math.log(x)+b*Math.log(1.0-x));
    }
    // The fraction converges fastest below (a+1)/(a+b+2). Past that point, the code uses the
    // symmetry I_x(a,b) = 1 - I_{1-x}(b,a). For a = b = 2, the switch happens at x = 0.5.
    if (x < (a+1.0)/(a+b+2.0)) {
        return bt*betacf(a,b,x)/a;
    }
    else {
        return 1.0-bt*betacf(b,a,1.0-x)/b;
    }
}
public static double[] J(double v, double[] x)
{   double[] xit;
    int N = x.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = J(v,x[i]);
    }
    return xit;
}
/**
 * For x up to 20, sums the first 100 terms of the power series. Beyond that, it uses a single
 * cosine term of the large-argument asymptotic form.
 */
public static double J(double v, double x)
{   double b = 0.0;
    if (x <= 20) {
        int m = 0;
        long sign = 1;
        double d = 0.5*x;
        // Logarithms of x/2 and x^2/4 are precomputed. Term m then needs only lf = m*ln(x^2/4)
        // added to v*ln(x/2), so no powers are formed directly.
        double f = Math.log(0.25*x*x);
        double df = v * Math.log(d);
        double lf = 0.0;
        double temp = 0.0;
        while (m < 100) {
            double[] lg = lngamma(v+m+1.);
            // Term m is (-1)^m (x/2)^(v+2m) / (m! * Gamma(v+m+1)), formed from log-gamma values.
            // lg[1] restores the sign of Gamma when v+m+1 is negative, which matters for negative
            // non-integer v.
            temp = sign*lg[1]*Math.exp(df+lf-lngamma(m+1)[0]-lg[0]);
            lf += f;
            sign = -sign;
            b += temp;
            ++m;
        }
        // At x = 0 the logarithms are -Infinity and every term evaluates to zero or NaN. The
        // order-zero value at the origin is therefore set to 1 explicitly.
        if (v == 0.0 && x == 0.0) b = 1.0;
    }
    else {
        // Uses the leading asymptotic term sqrt(2/(pi x)) cos(x - v*pi/2 - pi/4). Its accuracy
        // improves as x grows past 20.
        b = Math.sqrt(2.0/Math.PI/x)*Math.cos(x-0.5*v*Math.PI-Math.PI/4.0);
    }
    return b;
}
public static double[] Y(double v, double[] x)
{   double[] xit;
    int N = x.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = Y(v,x[i]);
    }
    return xit;
}
/**
 * Uses the dedicated routines for integer orders and the formula (J_v cos(v*pi) - J_{-v}) /
 * sin(v*pi) for non-integer orders. That formula would divide by zero for integer v.
 */
public static double Y(double v, double x)
{   double b = 0.0;
    // Truncates v*10 to an int and then divides by 10 in integer arithmetic, giving the integer
    // part of v. v == k is true only for whole orders: v = 2.0 gives k = 20/10 = 2, and v = 0.5
    // gives k = 5/10 = 0.
    int k = (int) (v*10.0);
    k = k/10;
    if (v == 0.0 && v == k) {
        b = bessy0(x);
    }
    else {
        if (v == 1.0 && v == k) {
            b = bessy1(x);
        }
        else {
            if (v == k) {
                b = bessy((int) v,x);
            }
            else {
                b = ( J(v,x)*Math.cos(v*Math.PI)-J(-v,x))/Math.sin(v*Math.PI);
            }
        }
    }
    return b;
}
public static double[] K(double v, double[] x)
{   double[] xit;
    int N = x.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = K(v,x[i]);
    }
    return xit;
}
/**
 * Same order dispatch as Y. Non-integer orders use (pi/2)(I_{-v} - I_v) / sin(v*pi).
 */
public static double K(double v, double x)
{   double b = 0.0;
    int k = (int) (v*10.0);
    k = k/10;
    if (v == 0.0 && v == k) {
        b = bessk0(x);
    }
    else {
        if (v == 1.0  && v == k) {
            b = bessk1(x);
        }
        else {
            if (v == k) {
                b = bessk((int) v,x);
            }
            else {
                b = 0.5*Math.PI*( I(-v,x)-I(v,x))/Math.sin(v*Math.PI);
            }
        }
    }
    return b;
}
public static double[] I(double v, double[] x)
{   double[] xit;
    int N = x.length;
    xit = new double[N];
    for (int i = 0; i < N; i++) {
        xit[i] = I(v,x[i]);
    }
    return xit;
}
/**
 * The same 100-term log-space power series as J for small x, but every term is added with a
 * positive sign. There is no asymptotic branch, so large x depends entirely on the truncated
 * series.
 */
public static double I(double v, double x)
{   double b = 0.0;
    int m = 0;
    long sign = 1;
    double lf = 0.0;
    double d = 0.5*x;
    double df = v * Math.log(d);
    double f = Math.log(0.25*x*x);
    double temp = 0.0;
    while (m < 100) {
        double[] lg = lngamma(v+m+1.);
        temp = lg[1]*Math.exp(df+lf-lngamma(m+1)[0]-lg[0]);
        lf += f;
        b += temp;
        ++m;
    }
    if (v == 0.0 && x == 0.0) b = 1.0;
    return b;
}
/**
 * For |x| < 8, uses a ratio of two polynomials in x^2. Beyond that, it uses an amplitude
 * sqrt(c/|x|) times a phase-shifted cosine and sine, corrected by polynomials in (8/|x|)^2. The
 * function is even, so only |x| enters the large-argument branch.
 */
public static double bessj0(double x){
    double ax;
    double z;
    double xx,y,ans,ans1,ans2;
    if ((ax=Math.abs(x)) < 8.0)
    {
        y=x*x;
        ans1=57568490574.0+y*(-13362590354.0+y*(651619640.7+y*(-11214424.18+y*(77392.33017+y*(-184.9052456)))));
        ans2=57568490411.0+y*(1029532985.0+y*(9494680.718+y*(59272.64853+y*(267.8532712+y*1.0))));
        ans=ans1/ans2;
    } else  {
        z=8.0/ax;
        y=z*z;
        xx=ax-0.785398164;
        ans1=1.0+y*(-0.1098628627e-2+y*(0.2734510407e-4+y*(-0.2073370639e-5+y*0.2093887211e-6)));
        ans2 = -0.1562499995e-1+y*(0.1430488765e-3+y*(-0.6911147651e-5+y*(0.7621095161e-6-y*0.934935152e-7)));
        ans=sqrt(0.636619772/ax)*(cos(xx)*ans1-z*sin(xx)*ans2);
    }
    return ans;
}
public static double bessj1(double x)
{
    double ax;
    double z;
    double xx,y,ans,ans1,ans2;

    // The small-argument numerator carries a factor of x, so it is already odd. The large-argument
    // branch works with |x| and negates at the end for negative x.
    if ((ax=Math.abs(x)) < 8.0){
        y=x*x;
        ans1=x*(72362614232.0+y*(-7895059235.0+y*(242396853.1+y*(-2972611.439+y*(15704.4826+y*(-30.16036606))))));
        ans2=144725228442.0+y*(2300535178.0+y*(18583304.74+y*(99447.43394+y*(376.9991397+y*1.0))));
        ans=ans1/ans2;
    } else {
        z=8.0/ax;
        y=z*z;
        xx=ax-2.356194491;
        ans1=1.0+y*(0.183105e-2+y*(-0.3516396496e-4+y*(0.2457520174e-5+y*(-0.240337019e-6))));
        ans2=0.04687499995+y*(-0.2002690873e-3+y*(0.8449199096e-5+y*(-0.88228987e-6+y*0.105787412e-6)));
        ans=sqrt(0.636619772/ax)*(cos(xx)*ans1-z*sin(xx)*ans2);
        if (x < 0.0) ans = -ans;
    }
    return ans;
}

/**
 * For |x| > n, recurses upward from J0 and J1. For |x| <= n, upward recurrence loses accuracy, so
 * it runs Miller's downward recurrence from an even start index and normalizes the result. n below
 * 2 only prints a message.
 */
public static double bessj(int n, double x) {
    int IACC=40;
    double BIGNO=1.0e10;
    double BIGNI=1.0e-10;
    int m,j,jsum;
    double bjm,bj,bjp,sum,tox,ans;
    ans=0.0;
    if (n < 2) System.out.println("Index n less than 2 in bessj");
    double ax=Math.abs(x);
    if (ax == 0.0) ans=0.0;
    else if (ax > n) {
            tox=2.0/ax;
            bjm=bessj0(ax);
            bj=bessj1(ax);
            for (j=1;j<n;j++){
                bjp=j*tox*bj-bjm;
                bjm=bj;
                bj=bjp;
            }
            ans=bj;
    } else {
        tox=2.0/ax;
        // The start index is forced even and lies well above n. For n = 2: (int) sqrt(80) = 8,
        // (2+8)/2 = 5, so m = 10.
        m=2*((n+(int) sqrt(IACC*n))/2);
        jsum=0;
        bjp=ans=sum=0.0;
        bj=1.0;
        for (j=m;j>0;j--) {
            bjm=j*tox*bj-bjp;
            bjp=bj;
            bj=bjm;
            // Downward values grow quickly. Once one exceeds 1e10, the running values, the saved
            // answer and the normalization sum are all scaled by 1e-10, which keeps their ratios
            // unchanged.
            if (Math.abs(bj) > BIGNO) {
                bj *= BIGNI;
                bjp *= BIGNI;
                ans *= BIGNI;
                sum *= BIGNI;
            }
            // jsum toggles every step, so only every other order is added to sum. Together with
            // the final step, this builds the sum used for normalization.
            if (jsum !=0) sum += bj;
            jsum=(jsum==0 ? 1 : 0);
            if (j == n) ans=bjp;
        }
        // Applies the identity J0 + 2(J2 + J4 + ...) = 1: the even-order sum is doubled and the
        // last value is subtracted. Dividing by this total turns the unnormalized ans into J_n.
        sum=2.0*sum-bj;
        ans /= sum;
    }
    // J_n(-x) = (-1)^n J_n(x), so odd orders flip sign for negative x.
    return x < 0.0 && (n & 1) == 1 ? -ans : ans;
}
/**
 * Uses a polynomial in (x/3.75)^2 below 3.75. Above that, it uses exp(|x|)/sqrt(|x|) times a
 * polynomial in 3.75/|x|. The function is even, so the sign of x is irrelevant.
 */
public static double bessi0(double x){
    double ax,ans;
    double y;
    if ((ax=Math.abs(x)) < 3.75) {
        y=x/3.75;
        y=y*y;
        ans=1.0+y*(3.5156229+y*(3.0899424+y*(1.2067492+y*(0.2659732+y*(0.0360768+y*0.0045813)))));
    } else {
        y=3.75/ax;
        ans=(exp(ax)/sqrt(ax))*(0.39894228+y*(0.01328592+y*(0.00225319+y*(-0.00157565+y*(0.00916281
        +y*(-0.02057706+y*(0.02635537+y*(-0.01647633+y*0.00392377))))))));
    }
    return ans;
}
/**
 * Works on |x| in both branches and negates at the end, because I1 is odd.
 */
public static double bessi1(double x){
    double ax,ans;
    double y;
    if ((ax=Math.abs(x)) < 3.75){
        y=x/3.75;
        y=y*y;
        ans=ax*(0.5+y*(0.87890594+y*(0.51498869+y*(0.15084934+y*(0.2658733e-1+y*(0.301532e-2+y*0.32411e-3))))));
    }
    else {
        y=3.75/ax;
        ans=0.2282967e-1+y*(-0.2895312e-1+y*(0.1787654e-1-y*0.420059e-2));
        ans=0.39894228+y*(-0.3988024e-1+y*(-0.362018e-2+y*(0.163801e-2+y*(-0.1031555e-1+y*ans))));
        ans *= (exp(ax)/sqrt(ax));

    }
    return x < 0.0 ? -ans : ans;
}
/**
 * Runs only a downward recurrence, I_{j-1} = I_{j+1} + (2j/x) I_j, then normalizes by the ratio of
 * bessi0(x) to the final order-0 value. x = 0 returns 0 directly. n below 2 only prints a message.
 */
public static double bessi(int n, double x ) {
    int j;
    double bi,bim,bip,tox,ans;
    double BIGNO=1.0e10;
    double BIGNI=1.0e-10;
    int IACC=40;
    if (n < 2) System.out.println("Index n less than 2 in bessi");
    if (x == 0.0) ans=0.0;
    else {
        tox=2.0/Math.abs(x);
        bip=ans=0.0;
        bi=1.0;
        // Starts at order 2*(n + (int) sqrt(40n)). For n = 2 that is 2*(2+8) = 20. The start value
        // is arbitrary because of the normalization at the end.
        for (j=2*(n+(int) sqrt(IACC*n));j>0;j--) {
            bim=bip+j*tox*bi;
            bip=bi;
            bi=bim;
            if (Math.abs(bi) > BIGNO) {
                ans *= BIGNI;
                bi *= BIGNI;
                bip *= BIGNI;
            }
            if (j == n) ans=bip;
        }
        // bi now holds the unnormalized order-0 value. Scaling by the true I0 converts the saved
        // order-n value ans into I_n.
        ans *= bessi0(x)/bi;
    }
    return x < 0.0 && (n & 1) == 1 ? -ans : ans;
}
/**
 * Below 8, adds a log term times J0 to a rational function. That needs x > 0, because log(0) is
 * -Infinity and a negative x gives NaN. Above 8, it uses the same asymptotic amplitude and
 * correction polynomials as bessj0, with sine and cosine swapped.
 */
public static double bessy0(double x){
    double z;
    double xx,y,ans,ans1,ans2;
    if (x < 8.0){
        y=x*x;
        ans1 = -2957821389.0+y*(7062834065.0+y*(-512359803.6+y*(10879881.29+y*(-86327.92757+y*228.4622733))));
        ans2 = 40076544269.0+y*(745249964.8+y*(7189466.438+y*(47447.26470+y*(226.1030244+y*1.0))));
        ans=(ans1/ans2)+0.636619772*bessj0(x)*log(x);
    } else {
        z=8.0/x;
        y=z*z;
        xx=x-0.785398164;
        ans1=1.0+y*(-0.1098628627e-2+y*(0.2734510407e-4+y*(-0.2073370639e-5+y*0.2093887211e-6)));
        ans2 = -0.1562499995e-1+y*(0.1430488765e-3+y*(-0.6911147651e-5+y*(0.7621095161e-6+y*(-0.934945152e-7))));
        ans=sqrt(0.636619772/x)*(sin(xx)*ans1+z*cos(xx)*ans2);
    }
    return ans;
}
/**
 * Small x adds a term in J1*log(x) - 1/x, which diverges as x approaches 0. Large x uses the same
 * structure as bessj1 with a phase-shifted sine.
 */
public static double bessy1(double x){
    double z;
    double xx,y,ans,ans1,ans2;
    if(x < 8.0){
        y=x*x;
        ans1=x*(-0.4900604943e13+y*(0.1275274390e13+y*(-0.5153438139e11+y*(0.7349264551e9+y*(-0.4237922726e7+y*0.8511937935e4)))));
        ans2=0.2499580570e14+y*(0.4244419664e12+y*(0.3733650367e10+y*(0.2245904002e8+y*(0.1020426050e6+y*(0.3549632885e3+y)))));
        ans=(ans1/ans2)+0.636619772*(bessj1(x)*log(x)-1.0/x);
    } else {
        z=8.0/x;
        y=z*z;
        xx=x-2.356194491;
        ans1=1.0+y*(0.183105e-2+y*(-0.3516396496e-4+y*(0.2457520174e-5+y*(-0.240337019e-6))));
        ans2=0.04687499995+y*(-0.2002690873e-3+y*(0.8449199096e-5+y*(-0.88228987e-6+y*0.105787412e-6)));
        ans=sqrt(0.636619772/x)*(sin(xx)*ans1+z*cos(xx)*ans2);
    }
    return ans;
}
/**
 * Upward recurrence Y_{j+1} = (2j/x) Y_j - Y_{j-1} from Y0 and Y1, applied n-1 times. Upward
 * recursion is used because Y grows with order.
 */
public static double bessy(int n, double x){
    int j;
    double by,bym,byp,tox;
    if (n < 2) System.out.println("Index n less than 2 in bessy");
    tox=2.0/x;
    by=bessy1(x);
    bym=bessy0(x);
    for (j=1;j<n;j++) {
        byp=j*tox*by-bym;
        bym=by;
        by=byp;
    }
    return by;
}
/**
 * For x up to 2, uses -log(x/2)*I0(x) plus a polynomial in x^2/4. Beyond 2, uses exp(-x)/sqrt(x)
 * times a polynomial in 2/x. x must be positive.
 */
public static double bessk0(double x){
    double ans;
    double y;
    if (x <= 2.0){
        y=x*x/4.0;
        ans=(-log(x/2.0)*bessi0(x))+(-0.57721566+y*(0.42278420+y*(0.23069756+y*(0.3488590e-1+y*(0.262698e-2+y*
                (0.10750e-3+y*0.74e-5))))));
    } else {
        y=2.0/x;
        ans=(exp(-x)/sqrt(x))*(1.25331414+y*(-0.7832358e-1+y*(0.2189568e-1+y*(-0.1062446e-1+y*(0.587872e-2
                +y*(-0.251540e-2+y*0.53208e-3))))));
    }
    return ans;
}
/**
 * Same split at 2 as bessk0. Small x uses log(x/2)*I1(x) plus (1/x) times a polynomial in x^2/4.
 */
public static double bessk1(double x){
    double ans;
    double y;
    if (x <= 2.0) {
        y=x*x/4.0;
        ans=(log(x/2.0)*bessi1(x))+(1.0/x)*(1.0+y*(0.15443144+y*(-0.67278579+y*(-0.18156897+y*(-0.1919402e-1+y*
                (-0.110404e-2+y*(-0.4686e-4)))))));
    } else {
        y=2.0/x;
        ans=(exp(-x)/sqrt(x))*(1.25331414+y*(0.23498619+y*(-0.3655620e-1+y*(0.1504268e-1+y*(-0.780353e-2
                +y*(0.325614e-2+y*(-0.68245e-3)))))));
    }
    return ans;
}
/**
 * Upward recurrence K_{j+1} = K_{j-1} + (2j/x) K_j from K0 and K1, applied n-1 times. It has no
 * subtraction, so there is no cancellation as the order rises.
 */
public static double bessk(int n, double x){
    int j;
    double bk,bkm,bkp,tox;
    if (n < 2) System.out.println("Index n less than 2 in bessk");
    tox=2.0/x;
    bkm=bessk0(x);
    bk=bessk1(x);
    for (j=1;j<n;j++){
        bkp=bkm+j*tox*bk;
        bkm=bk;
        bk=bkp;
        }
    return bk;
}
/**
 * Three-term recurrence n*P_n = (2n-1) x P_{n-1} - (n-1) P_{n-2}, for example P(2,x) = (3x^2 -
 * 1)/2. Each level calls itself twice, so the call count grows exponentially with n.
 */
public static double P(int n, double x)
{
    if (n == 0) return 1.0;
    if (n == 1) return x;
    return (P(n-1,x)*x*(2*n-1)-P(n-2,x)*(n-1))/n;
}
/**
 * Derivative from n(x P_n - P_{n-1}) / (x^2 - 1). At x = 1 or -1, the denominator is zero and the
 * double result is infinite or NaN.
 */
public static double dP(int n, double x) {
    return n/(x*x-1.0)*(x*P(n,x)-P(n-1,x));
}
/**
 * Recurrence T_n = 2x T_{n-1} - T_{n-2}, for example T(2,x) = 2x^2 - 1. It is doubly recursive
 * like P.
 */
public static double T(int n, double x)
{
    if (n == 0) return 1.0;
    if (n == 1) return x;
    return 2.0*T(n-1,x)*x-T(n-2,x);
}
/**
 * Chooses a closed form by exact string match, accepting each type name either lowercase or with a
 * capital first letter. Each formula depends only on the product r*A.
 */
public static double fin_efficiency(String finTipi, double A, double r)
{
    double eff=1.0;
    if(finTipi.equals("rectangular") || finTipi.equals("Rectangular"))
    {
        // eff = tanh(m)/m with m = r*A. For m = 1, that is about 0.7616. m = 0 gives 0/0, which is
        // NaN.
        eff=tanh(r*A)/(r*A);
    }
    else if(finTipi.equals("rectangular pin") || finTipi.equals("Rectangular pin"))
    {
    eff=tanh(r*A)/(r*A);
    }

    else if(finTipi.equals("triangualar") || finTipi.equals("Triangualar"))
    {
        eff=1.0/(r*A)*bessi1(2.0*r*A)/bessi0(2.0*r*A);
    }
    else if(finTipi.equals("triangualar pin") || finTipi.equals("Triangualar pin"))
    {
        eff=2.0/(r*A)*bessi(2,2.0*r*A)/bessi1(2.0*r*A);
    }
    else if(finTipi.equals("parabolic") || finTipi.equals("Parabolic"))
    {
    // For m = r*A = 1: 2/(sqrt(5) + 1), about 0.618.
    eff=2.0/(sqrt(4.0*(r*A)*(r*A)+1.0)+1.0);
    }
    else if(finTipi.equals("parabolic pin") || finTipi.equals("Parabolic pin"))
    {
        eff=2.0/(sqrt(0.4444444444444444*(r*A)*(r*A)+1.0)+1.0);
    }
    // Any unrecognized type string leaves the initial efficiency of 1.0.
    return eff;
}
/**
 * The circular case combines I0, I1, K0 and K1 at A*r1 and A*r2. Any other type string returns
 * 1.0.
 */
public static double fin_efficiency(String finTipi, double A, double r1, double r2)
{
    double eff=1.0;
    if(finTipi.equals("circular") || finTipi.equals("Circular"))
    {
        eff=2.0*r1/A/(r2*r2-r1*r1)*(bessk1(A*r1)*bessi1(A*r2)-bessi1(A*r1)*bessk1(A*r2))/(bessi0(A*r1)*bessk1(A*r2)+bessk0(A*r1)*bessi1(A*r2));
    }
    return eff;
}
/**
 * Sums 39 terms of a series in x = 14387.69/lmbd. Each term is exp(-i x)/i times a cubic in x with
 * 1/i scalings. The total is multiplied by 15/pi^4, and larger lmbd makes x smaller.
 */
public static double F(double lmbd) {
    double x = 14387.69/lmbd;
    double sum = 0.0;
    for (int i = 1; i < 40; i++){
        sum += Math.exp(-i*x)/i*(x*x*x+3.0*x*x/i+6.0*x/(i*i)+6.0/(i*i*i));
    }
    return 15.0/(Math.PI*Math.PI*Math.PI*Math.PI)*sum;
}
/**
 * Opens the named file and parses it with the BufferedReader overload, which closes the reader at
 * end of input.
 */
public static double[][] read(String fileName) throws java.io.IOException {
    BufferedReader buffer = new BufferedReader(new FileReader(fileName));
    return read(buffer);
}
/**
 * Turns each text line into one row of doubles. Rows keep their own token counts, so the result
 * can be jagged. A blank line gives a zero-length row.
 */
public static double[][] read(BufferedReader buffer) throws java.io.IOException {
    ArrayList<data> list = new ArrayList<data>();
    int maks = 0;
    int nl = 0;
    String s = "";
    try {
        while (buffer != null) {
            s = buffer.readLine();
            // readLine returns null at end of stream. The reader is closed there, and the loop
            // exits.
            if (s == null) { buffer.close(); break; }
            // StringTokenizer's default delimiters split on spaces, tabs and line breaks, so any
            // amount of whitespace separates values.
            StringTokenizer t = new StringTokenizer(s);
            int len = t.countTokens();
            if (len > maks) maks = len;
            double[] x = new double[len];
            int j = 0;
            while (t.hasMoreTokens()){
                // A token that is not a number throws NumberFormatException, and the exception
                // leaves this method.
                x[j++] = Double.parseDouble(t.nextToken());
            }
            list.add(new data(x));
            ++nl;
        }
    }
    catch (EOFException e){
        try {
            buffer.close();
        } catch (NullPointerException ee) {}
        catch (IOException i) {
            System.err.println("Error Closing File\n" + i.toString());
            System.exit(1);
        }
    }
    // The array is sized nl by maks. Each row is then replaced by the line's own array, so rows
    // shorter than maks stay short.
    double[][] a = new double[nl][maks];
    int j = 0;
    for (data d : list) {
        a[j++] = d.x;
    }
    return a;
}
/**
 * Emits one "a[i][j] = value " entry per element and a newline after each row. The column count
 * comes from a[0].length. An empty array returns the empty string.
 */
public static String toString(double[][] a) {
        String s = "";
        for (int i = 0; i < a.length; i++){
            for (int j = 0; j < a[0].length; j++){
                s += "a[" + i + "][" + j + "] = " + a[i][j] + " ";
            }
            s += "\n";
        }
        return s;
    }
}
