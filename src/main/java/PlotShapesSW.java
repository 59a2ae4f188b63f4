/*
 * Maps data coordinates to pixel coordinates inside a fixed rectangle of a Graphics2D and draws
 * plot elements there: lines, polylines, text, marker shapes, bars, tick marks, grids, axis
 * numbers and labels. Each constructor stores the pixel rectangle, the primary data range, a log
 * flag per axis, and an array of secondary y ranges chosen by an index, then precomputes the log
 * spans. Most drawing methods repeat the same linear or log mapping for their points before
 * calling the Graphics2D. Methods ending in 1 map y against the selected secondary range instead
 * of the primary one. drawPlotLines is the central dispatcher: a style number picks either a dash
 * pattern for connected, range-clipped segments or a marker drawn at each in-range point.
 */
import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Locale;

/**
 * Each instance is bound to one Graphics2D and one mapping. No method here changes the ranges or
 * the pixel rectangle, so a new instance is needed when either changes.
 */
public class PlotShapesSW {
	/**
	 * Every drawing call goes to this context, so stroke or transform changes made here affect
	 * later drawing by other code using the same context.
	 */
	public Graphics2D  g;
	/**
	 * Pixel rectangle of the plot area. The left edge is xabsmin and the bottom edge is
	 * yabsmin+absheight, because screen y grows downward.
	 */
	int xabsmin, yabsmin, absheight, abswidth;
	/**
	 * Primary data range. Linear mapping divides by xmax-xmin and ymax-ymin, so each pair must
	 * differ.
	 */
	double xmin, xmax, ymin, ymax;
	/**
	 * A nonzero value selects the log mapping for that axis; zero selects the linear mapping.
	 */
	public int xlog, ylog;
//Log-scale spans, precomputed in the constructors
	double xminmaxlog, yminmaxlog, yminmaxlog1;
//To deliver information on minimum and maximum for later use with additional scales for g     
    double[] ymin1, ymax1; 
 //Index of the additional scale to which the plot data is connected
    int SPdatano;
	Font font;
    /**
     * On/off lengths in pixels, repeated along the stroke; a single entry such as {10} means 10
     * drawn, then 10 blank.
     */
    static final float dash1[] = {10.0f};
    static final float dash2[] = {10.0f, 3.0f, 3.0f};
    static final float dash3[] = {10.0f, 3.0f, 3.0f};
    static final float dash4[] = {5.0f, 5.0f, 5.0f};
//Initialize plot styles for drawPlotLines
	static final BasicStroke d1 = new BasicStroke(1.0f,0,0, 3.0f, dash1,2.0f);
	static final BasicStroke d2 = new BasicStroke(1.0f,0,0, 3.0f, dash2,2.0f);
	static final BasicStroke d3 = new BasicStroke(1.0f,0,0, 3.0f, dash3,2.0f);
	static final BasicStroke d4 = new BasicStroke(1.0f,0,0, 3.0f, dash4,2.0f);
	/**
	 * d5 to d8 reuse the same four dash patterns at two pixels wide.
	 */
	static final BasicStroke d5 = new BasicStroke(2.0f,0,0, 3.0f, dash1,2.0f);
	static final BasicStroke d6 = new BasicStroke(2.0f,0,0, 3.0f, dash2,2.0f);
	static final BasicStroke d7 = new BasicStroke(2.0f,0,0, 3.0f, dash3,2.0f);
	static final BasicStroke d8 = new BasicStroke(2.0f,0,0, 3.0f, dash4,2.0f);

	
	/**
	 * ymin1 and ymax1 must have an entry at index SPdatano, because the log span for the secondary
	 * scale is read from them whenever ylog is nonzero.
	 */
	public PlotShapesSW (Graphics2D g, int xabsmin, int yabsmin,int absheight
	,int abswidth, double xmin, double xmax, double ymin, double ymax, 
	int xlog, int ylog,double[] ymin1, double[] ymax1, int SPdatano) {
		this.g = g;
		this.xabsmin = xabsmin;
		this.yabsmin = yabsmin;
		this.absheight = absheight;
		this.abswidth = abswidth;
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
		this.xlog = xlog;
		this.ylog = ylog;
		this.ymin1 = ymin1;
		this.ymax1 = ymax1;
		this.SPdatano = SPdatano;
		// The log span is the mapped value of xmax, so dividing a mapped value by it gives 0 at
		// xmin and 1 at xmax. For xmin 0 and xmax 90, log10(100)-1 = 1.
		if(this.xlog != 0) {
            this.xminmaxlog = Math.log10(xmax- xmin + 10.)-1.;
        }
        if(this.ylog != 0) {
        this.yminmaxlog = Math.log10(ymax- ymin + 10.)-1.;
        }
        // Same span for the secondary y range at index SPdatano; drawLine1, drawPolyline1 and the
        // log branches of the secondary methods divide by it.
        if(this.ylog != 0) {
		this.yminmaxlog1 = Math.log10(this.ymax1[SPdatano]- this.ymin1[SPdatano] + 10.)-1.;  
        }
	}

	/**
	 * Constructor for plots without a secondary y scale; it otherwise matches the full
	 * constructor.
	 */
	public PlotShapesSW (Graphics2D g, int xabsmin, int yabsmin,int absheight
	,int abswidth, double xmin, double xmax, double ymin, double ymax, int xlog, int ylog) {
		// One-element arrays filled with zeros, used with index 0, so the secondary-scale methods
		// can still index them.
		double ymin1[] = new double[1];
		double ymax1[] = new double[1];
		int SPdatano = 0;
		this.g = g;
		this.xabsmin = xabsmin;
		this.yabsmin = yabsmin;
		this.absheight = absheight;
		this.abswidth = abswidth;
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
		this.xlog = xlog;
		this.ylog = ylog;
		this.ymin1 = ymin1;
		this.ymax1 = ymax1;
		this.SPdatano = SPdatano;
		if(this.xlog != 0) {
            this.xminmaxlog = Math.log10(xmax- xmin + 10.)-1.;
        }
        if(this.ylog != 0) {
        this.yminmaxlog = Math.log10(ymax- ymin + 10.)-1.;
        }
        if(this.ylog != 0) {
		this.yminmaxlog1 = Math.log10(this.ymax1[SPdatano]- this.ymin1[SPdatano] + 10.)-1.;  
        }
	}

	/**
	 * Maps both end points with the primary scale and draws a single segment. The int casts
	 * truncate, so pixel positions snap toward zero.
	 */
	public void drawLine(int type, double x1, double y1, double x2, double y2) {
		int xx1,xx2,yy1,yy2;
		if (xlog != 0) {		
		   // Log mapping: log10(v - xmin + 10) - 1 is 0 at xmin and grows logarithmically. With
		   // xmin 0 and xmax 90, x = 10 gives log10(20)-1 ≈ 0.30, about 30% of abswidth from the
		   // left edge.
		   xx1 = (int)(xabsmin + (Math.log10(x1- xmin + 10.)-1.)/xminmaxlog*abswidth);
		   xx2 = (int)(xabsmin + (Math.log10(x2- xmin + 10.)-1.)/xminmaxlog*abswidth);
		} else {
		   // Linear example: xabsmin 50, abswidth 400, xmin 0, xmax 10 and x1 2.5 give 50 +
		   // 0.25*400 = 150.
		   xx1 = (int)(xabsmin +(x1-xmin)/(xmax-xmin)*abswidth);
		   xx2 = (int)(xabsmin +(x2-xmin)/(xmax-xmin)*abswidth);
		}
		// The fraction is subtracted from the bottom edge so that larger values sit higher. With
		// yabsmin 20, absheight 200, ymin 0, ymax 10 and y 5 the result is 220 - 100 = 120; ymin
		// lands on 220 and ymax on 20.
		if (ylog != 0) {	
		    yy1 =(int)((yabsmin+absheight) 
			-(Math.log10(y1- ymin + 10.)-1.)/yminmaxlog*absheight);
		    yy2 =(int)((yabsmin+absheight) 
			-(Math.log10(y2- ymin + 10.)-1.)/yminmaxlog*absheight);
		} else {
		   yy1 =(int)((yabsmin+absheight) 
			-(y1-ymin)/(ymax-ymin)*absheight);
		   yy2 =(int)((yabsmin+absheight) 
			-(y2-ymin)/(ymax-ymin)*absheight);
		}
	    	g.draw(new Line2D.Double(xx1,yy1,xx2,yy2));
	}

	/**
	 * Same as drawLine, but y is mapped against the secondary range
	 * ymin1[SPdatano]..ymax1[SPdatano], so the x axis is shared with the primary data.
	 */
	public void drawLine1(int type, double x1, double y1, double x2, double y2) {
		int xx1,xx2,yy1,yy2;
		if (xlog != 0) {		
		   xx1 = (int)(xabsmin + (Math.log10(x1- xmin + 10.)-1.)/xminmaxlog*abswidth);
		   xx2 = (int)(xabsmin + (Math.log10(x2- xmin + 10.)-1.)/xminmaxlog*abswidth);
		} else {
		   xx1 = (int)(xabsmin +(x1-xmin)/(xmax-xmin)*abswidth);
		   xx2 = (int)(xabsmin +(x2-xmin)/(xmax-xmin)*abswidth);
		}
		if (ylog != 0) {	
		    yy1 =(int)((yabsmin+absheight) 
			-(Math.log10(y1- ymin1[SPdatano] + 10.)-1.)/yminmaxlog1*absheight);
		    yy2 =(int)((yabsmin+absheight) 
			-(Math.log10(y2- ymin1[SPdatano] + 10.)-1.)/yminmaxlog1*absheight);
		} else {
		   yy1 =(int)((yabsmin+absheight) 
			-(y1-ymin1[SPdatano])/(ymax1[SPdatano]-ymin1[SPdatano])*absheight);
		   yy2 =(int)((yabsmin+absheight) 
			-(y2-ymin1[SPdatano])/(ymax1[SPdatano]-ymin1[SPdatano])*absheight);
		}
	    	g.draw(new Line2D.Double(xx1,yy1,xx2,yy2));
	}

	/**
	 * Maps every point with the secondary y scale into integer arrays and draws them as one
	 * connected polyline, without range clipping.
	 */
	public void drawPolyline1(int type, double x[], double y[]) {
		int xx1,yy1;
		// The point count comes from y, so x must be at least as long as y; with an empty y
		// nothing is drawn.
		int nData = y.length;
		int xxx[] = new int[nData];
		int yyy[] = new int[nData];
		for (int i=0; i<nData; i++) {
		if (xlog != 0) {		
		   xx1 = (int)(xabsmin + (Math.log10(x[i]- xmin + 10.)-1.)/xminmaxlog*abswidth);
		} else {
		   xx1 = (int)(xabsmin 
				+(x[i]-xmin)/(xmax-xmin)*abswidth);
		}
		if (ylog != 0) {	
		    yy1 =(int)((yabsmin+absheight) 
			-(Math.log10(y[i]- ymin1[SPdatano] + 10.)-1.)/yminmaxlog1*absheight);
		} else {
		   yy1 =(int)((yabsmin+absheight) 
			-(y[i]-ymin1[SPdatano])/(ymax1[SPdatano]-ymin1[SPdatano])*absheight);
		}
		xxx[i] = xx1;
		yyy[i] = yy1;
		}
	    	g.drawPolyline(xxx,yyy,nData);
	}

	/**
	 * Primary-scale version of drawPolyline1; the same length rule applies.
	 */
	public void drawPolyline(int type, double x[], double y[]) {
		int xx1,yy1;
		int nData = y.length;
		int xxx[] = new int[nData];
		int yyy[] = new int[nData];
		for (int i=0; i<nData; i++) {
		if (xlog != 0) {		
		   xx1 = (int)(xabsmin + (Math.log10(x[i]- xmin + 10.)-1.)/xminmaxlog*abswidth);
		} else {
		   xx1 = (int)(xabsmin 
				+(x[i]-xmin)/(xmax-xmin)*abswidth);
		}
		if (ylog != 0) {	
		    yy1 =(int)((yabsmin+absheight) 
			-(Math.log10(y[i]- ymin + 10.)-1.)/yminmaxlog*absheight);
		} else {
		   yy1 =(int)((yabsmin+absheight) 
			-(y[i]-ymin)/(ymax-ymin)*absheight);
		}
		xxx[i] = xx1;
		yyy[i] = yy1;
		}
	    	g.drawPolyline(xxx,yyy,nData);
	}

	/**
	 * Draws one character with its baseline at the mapped point. In the log branches, x is shifted
	 * left by abswidth/200 pixels and y moves down by half the font height.
	 */
	public void drawChar(char c, double xstart, double ystart) {
		char cc[] = new char[1];
		int offset = 0;
		int len = 1;
		cc[0] = c;
		// Height of the current font in pixels, taken from the context's font metrics.
		int fontS = g.getFontMetrics().getHeight();
		int xx1, yy1;
		if (xlog != 0) {		
		   xx1 = (int)(xabsmin + ( (Math.log10(xstart- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - abswidth/200.));
		} else {
		   xx1 = (int)(xabsmin +(xstart-xmin)/
		   (xmax-xmin)*abswidth);
		}
		if (ylog != 0) {	
		    yy1 =(int)((yabsmin+absheight) 
			-(Math.log10(ystart- ymin + 10.)-1.)/yminmaxlog*absheight)+fontS/2;
		} else {
		   yy1 =(int)((yabsmin+absheight) 
				-(ystart-ymin)/(ymax-ymin)*absheight);
		}
		g.drawChars(cc,offset,len,xx1,yy1);
	}

	/**
	 * Draws a slice of a char array at the mapped point. In log mode, x is shifted left by
	 * abswidth/80 pixels.
	 */
	public void drawChars(char c[], int offset, int nByte, double xstart, double ystart) {
		int xx1, yy1;
		if (xlog != 0) {		
		   xx1 = (int)(xabsmin + ( (Math.log10(xstart- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - abswidth/80.));
		} else {
		   xx1 = (int)(xabsmin +(xstart-xmin)/
		   (xmax-xmin)*abswidth);
		}
		if (ylog != 0) {	
		    yy1 =(int)((yabsmin+absheight) 
			-(Math.log10(ystart- ymin + 10.)-1.)/yminmaxlog*absheight);
		} else {
		   yy1 =(int)((yabsmin+absheight) 
				-(ystart-ymin)/(ymax-ymin)*absheight);
		}
		g.drawChars(c, offset, nByte, xx1, yy1);
	}
	
	/**
	 * The string's baseline starts at the mapped point; no centering or clipping is applied.
	 */
	public void drawString(String aString, double xstart, double ystart) {
		int xx1, yy1;
		if (xlog != 0) {		
		   xx1 = (int)(xabsmin + (Math.log10(xstart- xmin + 10.)-1.)/xminmaxlog*abswidth);
		} else {
		   xx1 = (int)(xabsmin +(xstart-xmin)/(xmax-xmin)*abswidth);
		}
		if (ylog != 0) {	
		    yy1 =(int)((yabsmin+absheight) 
			-(Math.log10(ystart- ymin + 10.)-1.)/yminmaxlog*absheight);
		} else {
		   yy1 =(int)((yabsmin+absheight) 
				-(ystart-ymin)/(ymax-ymin)*absheight);
		}
		g.drawString(aString,xx1,yy1);
	}

	/**
	 * Draws stacked lines of text, each lineSpace data units below the previous one, from the top
	 * line down.
	 */
	public void drawString(String aString[], double xstart, double ystart, double lineSpace) {
		int kArray = aString.length;
		double x1 = xstart;
		double y1 = ystart;
		for (int i=0; i<kArray; i++) {
			y1 = ystart - i*lineSpace;
			// An empty string ends the list, so later entries are not drawn even if they are
			// non-empty.
			if ("".equals(aString[i])) {
			break;
			} else {
			drawString(aString[i], x1, y1);
			}
		}
	}

	/**
	 * Draws a legend. Each row is a short sample of style form[i], lineL data units long, with its
	 * text starting at xstart + 2*lineL. Rows are lineSpace apart, and an empty string ends the
	 * list. form must have at least as many entries as the strings drawn.
	 */
	public void drawString(String aString[], int form[], double xstart
	, double ystart, double lineL, double lineSpace) {
		double xx[] = new double[2];
		double yy[] = new double[2];
		int kArray = aString.length;
		double x1 = xstart + (2*lineL);
		//Align values to right hand  end of lines
		double y1;
		for (int i=0; i<kArray; i++) {
			if ("".equals(aString[i])) {
			break;
			} 
			xx[0] = xstart;
			xx[1] = xstart+lineL;
			yy[0] = ystart - i*lineSpace;
			yy[1] = ystart - i*lineSpace;
			// Lowers the text by one fiftieth of the y range so its baseline sits just below the
			// sample line.
			y1 = yy[0] - ((ymax-ymin)/50);
			// drawPlotLine clips to the primary range, so a legend row placed outside that range
			// shows no sample.
			drawPlotLine(form[i], xx, yy);
			drawString(aString[i], x1, y1);
		}
	}
	
	/**
	 * Outlines a width by length pixel rectangle centered on the data point. Because width/2 and
	 * length/2 are integer divisions, odd sizes center one pixel off, e.g. width 5 shifts by 2.
	 */
	public void drawRect(double x, double y, int width, int length) {
        int xD, yD;
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(x- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - width/2));
		} else {
		   xD = (int)(xabsmin +(x-xmin)/(xmax-xmin)*abswidth - width/2);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + length/2));
		} else {
		   yD =(int)((yabsmin+absheight) 
			-(y-ymin)/(ymax-ymin)*absheight - length/2);
		}
	    	g.draw(new Rectangle2D.Double(xD,yD, width, length));
	}

	/**
	 * Outlines a vertical bar from the data point down to the ymin baseline, always with linear
	 * mapping.
	 */
	public void drawBar(double x, double y) {
        // abswidth/200 is integer division, so any plot narrower than 200 pixels gives a bar width
        // of 0.
        double width = abswidth/200;
        int xD =(int)(xabsmin + ((x-xmin)/(xmax-xmin)*abswidth - width/2.));
        int yD =(int)((yabsmin+absheight) 
				-(y-ymin)/(ymax-ymin)*absheight);
        // The height in pixels equals the distance from the mapped y to the bottom edge, so the
        // bar ends exactly on the baseline.
        double length = (int)((y-ymin)/(ymax-ymin)*absheight);
	    g.draw(new Rectangle2D.Double(xD, yD, width, length));
	}

	/**
	 * Filled bar from the data point down to the baseline. Unlike drawBar it honours both log
	 * flags; its width is abswidth/300 with integer division.
	 */
	public void fillBar(double x, double y) {
        double width3 = abswidth/300;
		int xD, yD;
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(x- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - width3/2.));
		} else {
		   xD = (int)(xabsmin +(x-xmin)/(xmax-xmin)*abswidth - width3/2.);
		}
        double length;
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-(Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight);
			length = (int)((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight);
		} else {
		   yD =(int)((yabsmin+absheight) 
				-(y-ymin)/(ymax-ymin)*absheight);
		   length = (int)((y-ymin)/(ymax-ymin)*absheight);
		}
	    g.fill(new Rectangle2D.Double(xD, yD, width3, length));
	}
	
	/**
	 * Filled counterpart of drawRect, with the same centering and integer halving.
	 */
	public void fillRect(double x, double y, int width, int length) {
		int xD, yD;
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(x- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - width/2));
		} else {
		   xD = (int)(xabsmin +(x-xmin)/(xmax-xmin)*abswidth - width/2);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + length/2));
		} else {
		   yD =(int)((yabsmin+absheight) 
				-(y-ymin)/(ymax-ymin)*absheight - length/2);
		}
	    g.fill(new Rectangle2D.Double(xD,yD,width,length));
	}
	
	/**
	 * Outlines an ellipse inside the width by length box centered on the data point, placed the
	 * same way as drawRect.
	 */
	public void drawEllipse(double x, double y, int width, int length) {
        int xD, yD;
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(x- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - width/2));
		} else {
		   xD = (int)(xabsmin +(x-xmin)/(xmax-xmin)*abswidth - width/2);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + length/2));
		} else {
		   yD =(int)((yabsmin+absheight) 
			-(y-ymin)/(ymax-ymin)*absheight - length/2);
		}
	    g.draw(new Ellipse2D.Double(xD,yD, width, length));
	}
	
	/**
	 * Filled counterpart of drawEllipse.
	 */
	public void fillEllipse(double x, double y, int width, int length) {
        int xD, yD;
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(x- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - width/2));
		} else {
		   xD = (int)(xabsmin +(x-xmin)/(xmax-xmin)*abswidth - width/2);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + length/2));
		} else {
		   yD =(int)((yabsmin+absheight) 
			-(y-ymin)/(ymax-ymin)*absheight - length/2);
		}
	    g.fill(new Ellipse2D.Double(xD,yD, width, length));
	}
	
	/**
	 * Outlines a regular polygon with number corners on a circle of radius pixels around the data
	 * point, with the first corner straight up. For number 3, the corners lie at 90°, 210° and
	 * 330°. number must be at least 1, as it is used both as a divisor and as an array size.
	 */
	public void drawPolygon(double x, double y, int radius, int number) {
        double angleS = Math.PI/2.;
        // Angle between neighbouring corners, e.g. 2π/4 = 90° for a square.
        double angleL = 2.* Math.PI/number;
        int xPCord[] = new int[number+1];
        int yPCord[] = new int[number+1];
        // The even-odd rule fills only areas enclosed an odd number of times; the capacity hint is
        // the point count.
        GeneralPath pPath = new GeneralPath(GeneralPath.WIND_EVEN_ODD,xPCord.length);
		for (int k = 0; k <= number; k++) {
		if (xlog != 0) {		
		  xPCord[k] = (int)(xabsmin + ((Math.log10(x- xmin + 10.)-1.)/
		  xminmaxlog*abswidth) + radius * Math.cos(angleS));
		} else {
		  xPCord[k] = (int)(xabsmin +(x-xmin)/(xmax-xmin)*abswidth 
			+ radius * Math.cos(angleS));
		}
		if (ylog != 0) {	
		    yPCord[k] =(int)((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + 
			radius * Math.sin(angleS)));
		} else {
		  // Sine is subtracted because screen y grows downward, so a positive angle moves the
		  // corner up.
		  yPCord[k] =(int)((yabsmin+absheight) 
			-(y-ymin)/(ymax-ymin)*absheight - 
			radius * Math.sin(angleS));
		}
        angleS += angleL;
          // The first corner is also stored in the extra last slot. The loop then overwrites that
          // slot with the corner computed after a full turn, which is the same point up to
          // rounding, so the last lineTo returns to the start.
          if (k == 0) {
             xPCord[number] = xPCord[k];
             yPCord[number] = yPCord[k];
             pPath.moveTo(xPCord[0],yPCord[0]);
          } else {
             pPath.lineTo(xPCord[k],yPCord[k]);
          }
        }
        g.draw(pPath);
	}

	/**
	 * Filled counterpart of drawPolygon, with the same corner layout.
	 */
	public void fillPolygon(double x, double y, int radius, int number) {
        double angleS = Math.PI/2.;
        double angleL = 2.* Math.PI/number;
        int xPCord[] = new int[number+1];
        int yPCord[] = new int[number+1];
        GeneralPath pPath = new GeneralPath(GeneralPath.WIND_EVEN_ODD,xPCord.length);
		for (int k = 0; k <= number; k++) {
		if (xlog != 0) {		
		  xPCord[k] = (int)(xabsmin + ((Math.log10(x- xmin + 10.)-1.)/
		  xminmaxlog*abswidth) + radius * Math.cos(angleS));
		} else {
		  xPCord[k] = (int)(xabsmin +(x-xmin)/(xmax-xmin)*abswidth 
			+ radius * Math.cos(angleS));
		}
		if (ylog != 0) {	
		    yPCord[k] =(int)((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + 
			radius * Math.sin(angleS)));
		} else {
		  yPCord[k] =(int)((yabsmin+absheight) 
			-(y-ymin)/(ymax-ymin)*absheight - 
			radius * Math.sin(angleS));
		}
        angleS += angleL;
          if (k == 0) {
             xPCord[number] = xPCord[k];
             yPCord[number] = yPCord[k];
             pPath.moveTo(xPCord[0],yPCord[0]);
          } else {
             pPath.lineTo(xPCord[k],yPCord[k]);
          }
        }
        g.fill(pPath);
	}
	
	/**
	 * Outlines a star with number points. Outer points lie at radius pixels and inner notches at
	 * 0.35*radius, each notch half an angle step past its outer point. The outer points fill even
	 * indices and the notches fill odd indices.
	 */
	public void drawStar(double x, double y, int radius, int number) {
        double angleL = Math.PI * 2/number;
        double angle = Math.PI/2.;
        double rad1 = radius;
        // The inner radius ratio sets how sharp the points look; a larger factor gives a blunter
        // star.
        double rad2 = radius * 0.35;
        int xCord[] = new int[2*number+2];
        int yCord[] = new int[2*number+2];
        GeneralPath pPath = new GeneralPath(GeneralPath.WIND_EVEN_ODD,xCord.length);
		for(int k=0; k <= number; k++) {
		// A notch lies halfway between two outer points, e.g. at 90° + 36° = 126° for a five-point
		// star.
		double angle2 = angle+angleL/2.;
		if (xlog != 0) {		
	  xCord[2*k] = (int) Math.floor(xabsmin +((Math.log10(x- xmin + 10.)-1.)/
		  xminmaxlog*abswidth) + rad1 * Math.cos(angle));
	  xCord[2*k+1] = (int) Math.floor(xabsmin +((Math.log10(x- xmin + 10.)-1.)/
		  xminmaxlog*abswidth) + rad2 * Math.cos(angle2));
		} else {
	  xCord[2*k] = (int) Math.floor(xabsmin +(x-xmin)/(xmax-xmin)*abswidth 
			+ rad1 * Math.cos(angle));
	  xCord[2*k+1] = (int) Math.floor(xabsmin +(x-xmin)/(xmax-xmin)*abswidth 
			+ rad2 * Math.cos(angle2));
		}
		if (ylog != 0) {	
	  yCord[2*k] = (int) Math.floor((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + rad1 * Math.sin(angle)));
	  yCord[2*k+1] = (int) Math.floor((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + rad2 * Math.sin(angle2)));
		} else {
	  yCord[2*k] = (int) Math.floor((yabsmin+absheight) 
			-(y-ymin)/(ymax-ymin)*absheight - rad1 * Math.sin(angle));
	  yCord[2*k+1] = (int) Math.floor((yabsmin+absheight) 
			-(y-ymin)/(ymax-ymin)*absheight - rad2 * Math.sin(angle2));
		}
		angle += angleL;
		// After a full turn the last outer slot is set to the first point, so the path closes
		// exactly despite floating-point drift.
		if (k == number) {
		xCord[2*k] = xCord[0];
		yCord[2*k] = yCord[0];
		}
		}
		// The path runs through indices 0 to 2*number, alternating outer point and notch, and ends
		// back on the start.
		for (int k=0; k<=2*number; k++) {
		if (k == 0) {
		pPath.moveTo(xCord[0],yCord[0]);
		} else {
		pPath.lineTo(xCord[k],yCord[k]);
		}
		}
        g.draw(pPath);
	}

	/**
	 * Filled counterpart of drawStar, built the same way.
	 */
	public void fillStar(double x, double y, int radius, int number) {
        double angleL = Math.PI * 2/number;
        double angle = Math.PI/2.;
        double rad1 = radius;
        double rad2 = radius * 0.35;
        int xCord[] = new int[2*number+2];
        int yCord[] = new int[2*number+2];
        GeneralPath pPath = new GeneralPath(GeneralPath.WIND_EVEN_ODD,xCord.length);
		for(int k=0; k <= number; k++) {
		double angle2 = angle+angleL/2.;
		if (xlog != 0) {		
	  xCord[2*k] = (int) Math.floor(xabsmin +((Math.log10(x- xmin + 10.)-1.)/
		  xminmaxlog*abswidth) + rad1 * Math.cos(angle));
	  xCord[2*k+1] = (int) Math.floor(xabsmin +((Math.log10(x- xmin + 10.)-1.)/
		  xminmaxlog*abswidth) + rad2 * Math.cos(angle2));
		} else {
	  xCord[2*k] = (int) Math.floor(xabsmin +(x-xmin)/(xmax-xmin)*abswidth 
			+ rad1 * Math.cos(angle));
	  xCord[2*k+1] = (int) Math.floor(xabsmin +(x-xmin)/(xmax-xmin)*abswidth 
			+ rad2 * Math.cos(angle2));
		}
		if (ylog != 0) {	
	  yCord[2*k] = (int) Math.floor((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + rad1 * Math.sin(angle)));
	  yCord[2*k+1] = (int) Math.floor((yabsmin+absheight) 
			-((Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight + rad2 * Math.sin(angle2)));
		} else {
	  yCord[2*k] = (int) Math.floor((yabsmin+absheight) 
			-(y-ymin)/(ymax-ymin)*absheight - rad1 * Math.sin(angle));
	  yCord[2*k+1] = (int) Math.floor((yabsmin+absheight) 
			-(y-ymin)/(ymax-ymin)*absheight - rad2 * Math.sin(angle2));
		}
		angle += angleL;
		if (k == number) {
		xCord[2*k] = xCord[0];
		yCord[2*k] = yCord[0];
		}
		}
		for (int k=0; k<=2*number; k++) {
		if (k == 0) {
		pPath.moveTo(xCord[0],yCord[0]);
		} else {
		pPath.lineTo(xCord[k],yCord[k]);
		}
		}
        g.fill(pPath);
	}

	/**
	 * Draws number+1 ticks at evenly spaced x data values along the bottom edge (ymin). length is
	 * in y data units, and tick ends are always mapped linearly in y. type 0 points ticks down,
	 * out of the plot; any other type points them up into it.
	 */
	public void drawXTic(int number, double length, int type) {
		double xxstep = (xmax - xmin)/number;
		double xx = xmin;
		double yy = ymin;
		int xD;
		int yD, yDD, yDDD;
		for (int k=0; k<= number; k++) {
		if (xlog != 0) {		
		   xD = (int)(xabsmin + 
			(Math.log10(xx- xmin + 10.)-1.)/xminmaxlog*abswidth);
		} else {
		   xD = (int)(xabsmin + (xx-xmin)/(xmax-xmin)*abswidth);
		}
		   // yD is the bottom edge. yDD lies length below it and yDDD lies length above it, both
		   // converted with the linear y scale.
		   yD =(int)((yabsmin+absheight) 
			-(yy-ymin)/(ymax-ymin)*absheight);
		   yDD =(int)((yabsmin+absheight) 
			-(yy-length - ymin)/(ymax-ymin)*absheight);
		   yDDD =(int)((yabsmin+absheight) 
			-(yy + length -ymin)/(ymax-ymin)*absheight);
		   if (type == 0) {
	    g.draw(new Line2D.Double(xD,yD,xD,yDD));
		   } else {
	    g.draw(new Line2D.Double(xD,yD,xD,yDDD));
		   }
		   // Accumulating the step can drift slightly, so the last tick may fall a hair off xmax.
		   xx += xxstep;
		}
	}

	/**
	 * Draws number+1 ticks at evenly spaced y values along the left edge (xmin). length is in x
	 * data units and is mapped linearly. type 0 points ticks left, out of the plot; any other type
	 * points them right.
	 */
	public void drawYTic(int number, double length, int type) {
		double yystep = (ymax - ymin)/number;
		double yy = ymin;
		double xx = xmin;
		int xD, xDD, xDDD, yD;
		for (int k=0; k<= number; k++) {
		if (ylog != 0) {		
		   yD = (int)((yabsmin+absheight) 
			-(Math.log10(yy- ymin + 10.)-1.)/yminmaxlog*absheight);
		} else {
		   yD = (int)((yabsmin+absheight) 
			-(yy-ymin)/(ymax-ymin)*absheight);
		}
		   xD =(int)(xabsmin + (xx-xmin)/(xmax-xmin)*abswidth);
		   xDD =(int)(xabsmin + (xx-length - xmin)/(xmax-xmin)*abswidth);
		   xDDD =(int)(xabsmin + (xx + length - xmin)/(xmax-xmin)*abswidth);
		   if (type == 0) {
	    g.draw(new Line2D.Double(xD,yD,xDD,yD));
		   } else {
	    g.draw(new Line2D.Double(xD,yD,xDDD,yD));
		   }
		   yy += yystep;
		}
	}

	/**
	 * Ticks for the secondary y scale along the right edge (xmax), spaced over
	 * ymin1[SPdatano]..ymax1[SPdatano]; type 0 points them left, into the plot.
	 */
	public void drawYTic1(int number, double length, int type) {
		double yystep = (ymax1[SPdatano] - ymin1[SPdatano])/number;
		double yy = ymin1[SPdatano];
		double xx = xmax;
		int xD, xDD, xDDD, yD;
		// Recomputes the secondary log span locally instead of reading yminmaxlog1; the value is
		// the same.
		double yyyminmaxlog = Math.log10(this.ymax1[SPdatano]- this.ymin1[SPdatano] + 10.)-1.;
		for (int k=0; k<= number; k++) {
		if (ylog != 0) {		
		   yD = (int)((yabsmin+absheight) 
			-(Math.log10(yy- ymin1[SPdatano] + 10.)-1.)/yyyminmaxlog*absheight);
		} else {
		   yD = (int)((yabsmin+absheight) 
			-(yy-ymin1[SPdatano])/(ymax1[SPdatano]-ymin1[SPdatano])*absheight);
		}
		   // xD is the right edge. Ticks extend length x data units to either side, mapped
		   // linearly.
		   xD =(int)(xabsmin + (xx-xmin)/(xmax-xmin)*abswidth);
		   xDD =(int)(xabsmin + (xx-length - xmin)/(xmax-xmin)*abswidth);
		   xDDD =(int)(xabsmin + (xx + length - xmin)/(xmax-xmin)*abswidth);
		   if (type == 0) {
	    g.draw(new Line2D.Double(xD,yD,xDD,yD));
		   } else {
	    g.draw(new Line2D.Double(xD,yD,xDDD,yD));
		   }
		   yy += yystep;
		}
	}

	/**
	 * Draws number+1 vertical grid lines from ymin to ymax, including both borders, through
	 * drawLine, so the current stroke and log mapping apply.
	 */
	public void drawXGrid(int number) {
		double xxstep = (xmax - xmin)/number;
		double xx = xmin;
		for (int k=0; k<= number; k++) {
		   drawLine(0, xx, ymin, xx, ymax);
		   xx += xxstep;
		}
	}

	/**
	 * Draws number+1 horizontal grid lines from xmin to xmax, including both borders.
	 */
	public void drawYGrid(int number) {
		double yystep = (ymax - ymin)/number;
		double yy = ymin;
		for (int k=0; k<= number; k++) {
		   drawLine(0, xmin, yy, xmax, yy);
		   yy += yystep;
		}
	}

	/**
	 * Formats a decimal hour value as HH:MM:SS, truncating each field. For example, 1.75 gives
	 * 01:45:00. Fields below 10 get a leading zero; hours of 100 or more print with three digits.
	 */
	public static String timetoString(double yy) {
	int lines;
	String hours, minutes, sec, output;
	double a;
	lines = (int)yy;
	if (lines < 10) {
	hours = "0"+ Integer.toString(lines);
	} else {
	hours = ""+ Integer.toString(lines);
	}
	// The fractional part is scaled by 60 twice, first to minutes and then to seconds.
	a = yy - lines;
	a = a*60.;
	lines = (int) a;
	if (lines < 10) {
	minutes = "0"+ Integer.toString(lines);
	} else {
	minutes = ""+ Integer.toString(lines);
	}
	output = hours + ":" + minutes;
	a = a - lines;
	a = a*60.;
	lines = (int) a;
	if (lines < 10) {
	sec = "0"+ Integer.toString(lines);
	} else {
	sec = ""+ Integer.toString(lines);
	}
	return (output + ":" + sec);
	}

	/**
	 * Writes number+1 x axis labels as times of day below the bottom edge, at the same data
	 * positions as drawXTic. Each label starts abswidth/40 pixels left of its tick and
	 * absheight/20 pixels below the edge.
	 */
	public void drawXString(int number) {
		double xxstep = (xmax - xmin)/number;
		double xx = xmin;
		double yy = ymin;
		String aString;
		int xD, yD;
		for (int k=0; k<= number; k++) {
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(xx- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - abswidth/40.));
		} else {
		   xD = (int)(xabsmin +
		   (xx-xmin)/(xmax-xmin)*abswidth - abswidth/40.);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-(Math.log10(yy- ymin + 10.)-1.)/yminmaxlog*absheight
			+ absheight/20.);
		} else {
		   yD =(int)((yabsmin+absheight) 
				-(yy-ymin)/(ymax-ymin)*absheight + absheight/20.);
		}
		aString = timetoString(xx);
		g.drawString(aString,xD,yD);
		xx += xxstep;
		}
	}

	/**
	 * Like drawXString, but each label is the x value as a number.
	 */
	public void drawXNumbers(int number) {
		Locale us = new Locale("US");
		double xxstep = (xmax - xmin)/number;
		double xx = xmin;
		double yy = ymin;
		String aString;
		int xD, yD;
		for (int k=0; k<= number; k++) {
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(xx- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - abswidth/40.));
		} else {
		   xD = (int)(xabsmin +
		   (xx-xmin)/(xmax-xmin)*abswidth - abswidth/40.);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-(Math.log10(yy- ymin + 10.)-1.)/yminmaxlog*absheight
			+ absheight/20.);
		} else {
		   yD =(int)((yabsmin+absheight) 
				-(yy-ymin)/(ymax-ymin)*absheight + absheight/20.);
		}
		// %7.5g prints five significant digits in a field seven wide, e.g. 12.5 becomes 12.500;
		// very large or very small values switch to exponent notation.
		aString = String.format(us,"%7.5g",xx);
		g.drawString(aString,xD,yD);
		xx += xxstep;
		}
	}

	/**
	 * Writes number+1 y axis numbers for the primary range at evenly spaced y values, left of the
	 * plot.
	 */
	public void drawYNumbers(int number) {
		Locale us = new Locale("US");
		double yystep = (ymax - ymin)/number;
		double xx = xmin;
		double yy = ymin;
		String aString;
		int xD, yD;
		for (int k=0; k<= number; k++) {
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(xx- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - abswidth/200.) - abswidth/10.);
		} else {
		   // xx equals xmin here, so the first term is zero and the label starts abswidth/10
		   // pixels left of xabsmin.
		   xD = (int)(xabsmin +
		   (xx-xmin)/(xmax-xmin)*abswidth/200. - abswidth/10.);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-(Math.log10(yy- ymin + 10.)-1.)/yminmaxlog*absheight);
		} else {
		   // The 5-pixel drop roughly centres the digits vertically on the tick in the linear
		   // case.
		   yD =(int)((yabsmin+absheight) 
				-(yy-ymin)/(ymax-ymin)*absheight) + 5;
		}
		aString = String.format(us,"%8.5g",yy);
		g.drawString(aString,xD,yD);
		yy += yystep;
		}
	}
	
	/**
	 * Writes number+1 numbers for the secondary y range at evenly spaced values from
	 * ymin1[SPdatano], using the secondary mapping for y.
	 */
	public void drawYNumbers1(int number) {
		Locale us = new Locale("US");
		double yystep = (ymax1[SPdatano] - ymin1[SPdatano])/number;
		double xx = xmax;
		double yy = ymin1[SPdatano];
		// Same local secondary log span as in drawYTic1.
		double yyyminmaxlog = Math.log10(this.ymax1[SPdatano]- this.ymin1[SPdatano] + 10.)-1.;  
		String aString;
		int xD, yD;
		for (int k=0; k<= number; k++) {
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(xx- xmin + 10.)-1.)/
		   xminmaxlog*abswidth - abswidth/200.) - abswidth/10.);
		} else {
		   xD = (int)(xabsmin +
		   (xx-xmin)/(xmax-xmin)*abswidth/200. - abswidth/10.);
		}
		if (ylog != 0) {	
			yD = (int)((yabsmin+absheight) -(Math.log10(yy- ymin1[SPdatano] + 10.)-1.)
			/yyyminmaxlog*absheight);
		} else {
		   yD = (int)((yabsmin+absheight)
				-(yy-ymin1[SPdatano])/(ymax1[SPdatano]-ymin1[SPdatano])*absheight);
		}
		// Shorter %6.4g format, four significant digits in a field six wide.
		aString = String.format(us,"%6.4g",yy);
		g.drawString(aString,xD,yD);
		yy += yystep;
		}
	}
	
	/**
	 * Writes the x axis title starting at the horizontal middle of the range, abswidth/12 pixels
	 * below the bottom edge. The string's start, not its centre, is at the middle.
	 */
	public void drawXLabel(String aString) {
		double x = xmin + (xmax - xmin)/2.;
		double y = ymin;
		int xD, yD;
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(x- xmin + 10.)-1.)/
		   xminmaxlog*abswidth));
		} else {
		   xD = (int)(xabsmin +(x-xmin)/(xmax-xmin)*abswidth);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-(Math.log10(y- ymin + 10.)-1.)/yminmaxlog*absheight
			+(abswidth/12.));
		} else {
		   yD =(int)((yabsmin+absheight) 
				-(y-ymin)/(ymax-ymin)*absheight + (abswidth/12.));
		}
		g.drawString(aString,xD,yD);
	}

	/**
	 * Writes the y axis title rotated to read bottom-to-top, at mid-height left of the plot. In
	 * linear mode it sits one sixth of the x range left of xmin; in log mode it is offset by a
	 * fixed 2.7 data units inside the logarithm.
	 */
	public void drawYLabel(String aString) {
		// The transform is saved so it can be restored after rotating; otherwise all later drawing
		// on g would stay translated and rotated.
		AffineTransform oldAf = g.getTransform();
		double x = xmin;
		double yy = ymax - (ymax -ymin)/2.;
		int xD, yD;
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(x- 2.7 - xmin + 10.)-1.)/
		   xminmaxlog*abswidth ));
		} else {
		   xD = (int)(xabsmin + (x - (xmax-xmin)/6. - xmin)/(xmax-xmin)*abswidth);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-(Math.log10(yy- ymin + 10.)-1.)/yminmaxlog*absheight);
		} else {
		   yD =(int)((yabsmin+absheight) 
				-(yy-ymin)/(ymax-ymin)*absheight);
		}
		// Translate first, then rotate, so the rotation pivots on the label anchor. The string is
		// then drawn at the new origin.
		g.translate(xD, yD);
		g.rotate(Math.toRadians(270));
        g.drawString(aString,0,0);
		g.setTransform(oldAf);
	}	

	/**
	 * Title for the secondary y axis, rotated the same way and placed right of the plot, one tenth
	 * of the x range beyond xmax in linear mode.
	 */
	public void drawYLabel1(String aString) {
		AffineTransform oldAf = g.getTransform();
		double x = xmax;
		double yy = ymax - (ymax -ymin)/2.;
		int xD, yD;
		if (xlog != 0) {		
		   xD = (int)(xabsmin + ((Math.log10(x+ 2.7 - xmin + 10.)-1.)/
		   xminmaxlog*abswidth));
		} else {
		   // Only the linear branch uses a fraction of the range; the log branch adds a fixed 2.7
		   // to x inside the logarithm.
		   xD = (int)(xabsmin + (x + (xmax-xmin)/10. - xmin)/(xmax-xmin)*abswidth);
		}
		if (ylog != 0) {	
		    yD =(int)((yabsmin+absheight) 
			-(Math.log10(yy- ymin + 10.)-1.)/yminmaxlog*absheight);
		} else {
		   yD =(int)((yabsmin+absheight) 
				-(yy-ymin)/(ymax-ymin)*absheight);
		}
		g.translate(xD, yD);
		g.rotate(Math.toRadians(270));
        g.drawString(aString,0,0);
		g.setTransform(oldAf);
	}	

	/**
	 * Writes a plot title starting at the horizontal middle, abswidth/40 pixels above the top
	 * edge. It always uses the linear mapping, whatever the log flags.
	 */
	public void drawLabel(String aString) {
		double x = xmin + (xmax - xmin)/2.;
		double y = ymax;
		int xD, yD;
		// The vertical gap is derived from the width, so wider plots get more space above.
		int xspace = (int)(abswidth/40.);
		xD = (int) (xabsmin + (x - xmin)/(xmax-xmin)*abswidth);
		yD = (int) ((yabsmin+absheight) 
				-(y-ymin)/(ymax-ymin)*absheight) - xspace;
		g.drawString(aString,xD,yD);
	}

	/**
	 * Places free text at a data position through drawString, with the same mapping and no
	 * clipping.
	 */
	public void drawAdditionalLabel(String aString, double x, double y) {
		drawString(aString, x, y);
	}
        
    /**
     * Marks the first numberData points with five-point stars of radius abswidth/80 pixels,
     * skipping any point outside the primary range. Both arrays need at least numberData entries.
     */
    public void drawMouseTic(double x[], double y[], int numberData) {
        for (int k=0; k<numberData; k++) {
            if (x[k] >= xmin && x[k] <= xmax && y[k] >= ymin && y[k] <= ymax){
            drawStar(x[k], y[k], (int)(abswidth/80.), 5);
            }
       }
    } 

    /**
     * Wraps one series and one style into one-row arrays and hands them to drawPlotLines with row
     * 0. c[0] is the marker character for styles 10 to 19.
     */
    public void drawPlotLine(int lineStyle, double x[], double y[], char c[]) {
    	int k = 0;
    	int lineStyle1[] = new int [1];
    	lineStyle1[0] = lineStyle;
    	int numberData1 = x.length;
    	int numberData[] = new int [1];
    	numberData[0] = numberData1;
    	double x1[][] = new double [1][numberData1];
    	double y1[][] = new double [1][numberData1];
    	for (int i=0; i<numberData1; i++){
	    x1[0][i] = x[i];
    	    y1[0][i] = y[i];
    	}
    	drawPlotLines(k, lineStyle1, x1, y1, numberData, c);
    }

    /**
     * Same as the other drawPlotLine, but with '+' as the marker character.
     */
    public void drawPlotLine(int lineStyle, double x[], double y[]) {
    	int k = 0;
    	char c[] = new char[1];
    	c[0]='+';
    	int lineStyle1[] = new int [1];
    	lineStyle1[0] = lineStyle;
    	int numberData1 = x.length;
    	int numberData[] = new int [1];
    	numberData[0] = numberData1;
    	double x1[][] = new double [1][numberData1];
    	double y1[][] = new double [1][numberData1];
    	for (int i=0; i<numberData1; i++){
	    x1[0][i] = x[i];
    	    y1[0][i] = y[i];
    	}
    	drawPlotLines(k, lineStyle1, x1, y1, numberData, c);
    }
    
    /**
     * Draws row k of x and y using style lineStyle[k]; numberData[k] is the number of points to
     * use. Styles 0 to 9 join points with clipped segments. 10 to 19 draw the character c[k], 20
     * to 23 rectangles and ellipses, 24 to 39 polygons and stars with 3 to 6 corners, 40 and 41
     * bars. Any other style draws nothing.
     */
    public void drawPlotLines(int k, int lineStyle[], double x[][], double y[][], int numberData[], char c[]){ 
    	if (lineStyle[k] >= 0 && lineStyle[k] < 10){
    		switch (lineStyle[k]) {  //line style BasicStroke.
    		
    		case 0: g.setStroke(new BasicStroke(1.0f));
    			break;
    		
    		case 1: g.setStroke(d1);
    			break;
    			
    		case 2: g.setStroke(d2);
    			break;
    			
    		case 3: g.setStroke(d3);
    			break;
    			
    		case 4: g.setStroke(d4);
    			break;	
    			
    		case 5: g.setStroke(new BasicStroke(2.0f));
    			break;	
    			
    		case 6: g.setStroke(d5);
    			break;
    			
    		case 7: g.setStroke(d6);
    			break;
    			
    		case 8: g.setStroke(d7);
    			break;
    			
    		case 9: g.setStroke(d8);
    			break;
    			
    		} 	    	
      		// Each step joins point i to point i+1, so fewer than two points draw nothing.
      		// Segments are tested against the primary range and drawn with drawLine. A segment
      		// with both ends outside the range is skipped, even if it crosses the plot.
      		for (int i=0; i<numberData[k]-1; i++) {
           		// Both ends inside: the segment is drawn unchanged.
           		if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax) {
                    if (x[k][i+1] >= xmin && x[k][i+1] <= xmax && y[k][i+1] >= ymin && y[k][i+1] <= ymax) {
                    	drawLine(0, x[k][i], y[k][i], x[k][i+1], y[k][i+1]);
                    }
           		else {
           			double m,xe,ye;
           			// Leaving the ranges, the outside end is moved back along the segment onto
           			// each edge it lies beyond in turn, so the segment ends on the first edge it
           			// crosses. From (0,0) to (4,2) with xmax 2, m = 0.5, so it ends at (2,1); from
           			// (0,0) to (2,4) with ymax 2 it ends at (1,2).
           			m=(y[k][i+1]-y[k][i])/(x[k][i+1]-x[k][i]);
           			// The outside end is moved, while the inside start point stays fixed.
           			xe=x[k][i+1];
           			ye=y[k][i+1];
           			if(xe>xmax){ye=y[k][i]+m*(xmax-x[k][i]);xe=xmax;}
           			if(xe<xmin){ye=y[k][i]+m*(xmin-x[k][i]);xe=xmin;}
           			if(ye>ymax){xe=x[k][i]+(ymax-y[k][i])/m;ye=ymax;}
           			if(ye<ymin){xe=x[k][i]+(ymin-y[k][i])/m;ye=ymin;}
           			drawLine(0, x[k][i], y[k][i], xe, ye);
                    }
                }
                else{
                	// Start outside and end inside: only the start point is moved.
                	if (x[k][i+1] >= xmin && x[k][i+1] <= xmax && y[k][i+1] >= ymin && y[k][i+1] <= ymax) {
	                	// Entering the ranges, the outside start is moved the same way along the
	                	// segment from the inside point, so the segment starts on the last edge it
	                	// crosses.
	                	double m,xs,ys;
	           			m=(y[k][i+1]-y[k][i])/(x[k][i+1]-x[k][i]);
	           			xs=x[k][i];
	           			ys=y[k][i];
	           			if(xs<xmin){ys=y[k][i+1]+m*(xmin-x[k][i+1]);xs=xmin;}
	           			if(xs>xmax){ys=y[k][i+1]+m*(xmax-x[k][i+1]);xs=xmax;}
	           			if(ys<ymin){xs=x[k][i+1]+(ymin-y[k][i+1])/m;ys=ymin;}
	           			if(ys>ymax){xs=x[k][i+1]+(ymax-y[k][i+1])/m;ys=ymax;}
	           			drawLine(0, xs, ys, x[k][i+1], y[k][i+1]);
	                }
                	
                }
           	}
      		// Resets to a 1-pixel solid stroke, so markers and any later drawing are not dashed.
      		// Marker styles do not set a stroke and use whatever the context holds.
      		g.setStroke(new BasicStroke(1.0f));
      	}
     
      	else if(lineStyle[k] >= 10 && lineStyle[k] <= 19 ){   //drawChar
      		// Markers are drawn only for points inside the primary range; no connecting lines are
      		// drawn.
      		for (int i=0; i<numberData[k]; i++) {
           		if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax) {        
                    drawChar(c[k], x[k][i], y[k][i]);
           		}
      		}
        }    
     
      	else if(lineStyle[k] == 20){
      		for (int i=0; i<numberData[k]; i++){
      			if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){      			  
      				// The marker box is abswidth/100 by absheight/80 pixels, using integer
      				// division.
      				drawRect(x[k][i], y[k][i], abswidth/100,absheight/80);
      			}
      		}
      	}
     
      	else if(lineStyle[k] == 21){
      		for (int i=0; i<numberData[k]; i++){
	    		if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){       			
      				fillRect(x[k][i], y[k][i], abswidth/100,absheight/80);
      			}
      		}
      	}
      
      	else if(lineStyle[k] == 22){
      		for (int i=0; i<numberData[k]; i++){
      			if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){     			   	     			
					drawEllipse(x[k][i], y[k][i], abswidth/100,absheight/80);
				} 			
			}
      	}
		
		else if(lineStyle[k] == 23){
      		for (int i=0; i<numberData[k]; i++){      			
				if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){
					fillEllipse(x[k][i], y[k][i], abswidth/100, absheight/80);
				}			
      		}
      	}
		
		else if(lineStyle[k] >=24 && lineStyle[k] <= 27){
      		for (int i=0; i<numberData[k]; i++){    			
				if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){ 
					// The side count is the style minus 21, so styles 24 to 27 give 3 to 6 sides;
					// the radius is abswidth/100 pixels.
					drawPolygon(x[k][i], y[k][i], abswidth/100, lineStyle[k]-21);
				}
      		}
      	}
			
		else if(lineStyle[k] >=28 && lineStyle[k] <= 31){
      		for (int i=0; i<numberData[k]; i++){
				if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){     			
					// Styles 28 to 31 minus 25 give filled polygons with 3 to 6 sides.
					fillPolygon(x[k][i], y[k][i], abswidth/100,lineStyle[k]-25);
				}	
      		}
      	}
		
		else if(lineStyle[k] >=32 && lineStyle[k] <= 35){
      		for (int i=0; i<numberData[k]; i++){     			
				if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){ 
					// Styles 32 to 35 minus 29 give star outlines with 3 to 6 points.
					drawStar(x[k][i], y[k][i], abswidth/100,lineStyle[k]-29);
				}
      		}
      	}
		
		else if(lineStyle[k] >=36 && lineStyle[k] <= 39){
      		for (int i=0; i<numberData[k]; i++){
      			if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){      			
					// Styles 36 to 39 minus 33 give filled stars with 3 to 6 points.
					fillStar(x[k][i], y[k][i], abswidth/100,lineStyle[k]-33);
				}	
      		}
      	}
				
		else if(lineStyle[k] == 40){
      		for (int i=0; i<numberData[k]; i++){
				if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){ 
					// Style 40 draws outlined bars from each point down to the baseline.
					drawBar(x[k][i], y[k][i]);
				}
      		}
      	}
     
      	else if(lineStyle[k] == 41){
      		for (int i=0; i<numberData[k]; i++){
				if (x[k][i] >= xmin && x[k][i] <= xmax && y[k][i] >= ymin && y[k][i] <= ymax){ 
					// Style 41 draws filled bars, which follow the log flags, unlike style 40.
					fillBar(x[k][i], y[k][i]);
				}
			}
		}
    }
}
