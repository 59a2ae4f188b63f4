import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Draws data sets through PlotShapesSW in a window of its own: axes with tics and numbers, the
 * labels, every data set in its style (PlotShapesSW codes: 0-9 lines, 10-41 markers; a new set
 * starts as 0) and the texts. xmin, xmax, ymin and ymax span all data added so far, so callers
 * can place texts by them.
 */
public class Plot extends JPanel {
	public double xmin = Double.MAX_VALUE, xmax = -Double.MAX_VALUE;
	public double ymin = Double.MAX_VALUE, ymax = -Double.MAX_VALUE;
	/**
	 * Entry i of xData, yData and plotType belongs to data set i, in the order the sets were
	 * added.
	 */
	ArrayList<double[]> xData = new ArrayList<double[]>();
	ArrayList<double[]> yData = new ArrayList<double[]>();
	ArrayList<Integer> plotType = new ArrayList<Integer>();
	String plabel = "", xlabel = "", ylabel = "";
	String[] legend;
	double legendX, legendY;
	ArrayList<String> texts = new ArrayList<String>();
	ArrayList<double[]> textXY = new ArrayList<double[]>();

	public Plot(double[] x, double[] y) {
		addData(x, y);
	}

	public void addData(double[] x, double[] y) {
		xData.add(x);
		yData.add(y);
		plotType.add(0);
		// The loop runs over x, so y must be at least as long; the painted point count also comes
		// from x.length.
		for (int i = 0; i < x.length; i++) {
			// The axis mapping needs xmin < xmax and ymin < ymax, so the data must hold at least
			// two distinct x and two distinct y values.
			xmin = Math.min(xmin, x[i]);
			xmax = Math.max(xmax, x[i]);
			ymin = Math.min(ymin, y[i]);
			ymax = Math.max(ymax, y[i]);
		}
	}

	public void setPlotType(int set, int code) {
		plotType.set(set, code);
	}

	public void setPlabel(String s) {
		plabel = s;
	}

	public void setXlabel(String s) {
		xlabel = s;
	}

	public void setYlabel(String s) {
		ylabel = s;
	}

	/**
	 * Legend: s[i] beside a sample of data set i's style, the first line at (x, y).
	 */
	public void addStringwithPlotType(String[] s, double x, double y) {
		legend = s;
		legendX = x;
		legendY = y;
	}

	public void addString(String s, double x, double y, int type) {
		texts.add(s);
		textXY.add(new double[] {x, y});
	}

	public void plot() {
		JFrame f = new JFrame(plabel);
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.add(this);
		f.setSize(1000, 650);
		f.setVisible(true);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		int w = getWidth(), h = getHeight();
		// A fresh mapper is built on each paint, so the ranges include all data added so far. For
		// a 1000 by 600 panel the box starts at 200, 75 and is 375 high and 700 wide.
		PlotShapesSW ps = new PlotShapesSW((Graphics2D) g, w / 5, h / 8, h * 5 / 8, w * 7 / 10,
				xmin, xmax, ymin, ymax, 0, 0);
		ps.drawLine(0, xmin, ymin, xmax, ymin);
		ps.drawLine(0, xmin, ymax, xmax, ymax);
		ps.drawLine(0, xmin, ymin, xmin, ymax);
		ps.drawLine(0, xmax, ymin, xmax, ymax);
		ps.drawXTic(10, (ymax - ymin) / 50, 0);
		ps.drawYTic(10, (xmax - xmin) / 50, 0);
		ps.drawXNumbers(10);
		ps.drawYNumbers(10);
		ps.drawLabel(plabel);
		ps.drawXLabel(xlabel);
		ps.drawYLabel(ylabel);
		int n = xData.size();
		int[] type = new int[n];
		int[] numberData = new int[n];
		char[] c = new char[n];
		for (int k = 0; k < n; k++) {
			type[k] = plotType.get(k);
			numberData[k] = xData.get(k).length;
			c[k] = '+';
		}
		double[][] x = xData.toArray(new double[n][]);
		double[][] y = yData.toArray(new double[n][]);
		for (int k = 0; k < n; k++) ps.drawPlotLines(k, type, x, y, numberData, c);
		if (legend != null) ps.drawString(legend, type, legendX, legendY, (xmax - xmin) / 20, (ymax - ymin) / 20);
		for (int i = 0; i < texts.size(); i++) ps.drawString(texts.get(i), textXY.get(i)[0], textXY.get(i)[1]);
	}
}
