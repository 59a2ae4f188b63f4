/*
 * Runs elba_kalibrasyon_excel1 on the sample workbook DEKOR.xls and on a copy with a row removed.
 * It also checks steam at one known state, Plot's data ranges and drawing, and how PlotShapesSW
 * cuts lines at the edges of its box and places text on a log x axis. Drawn output is judged by
 * counting pixels in an image that starts black.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class elba_kalibrasyon_excel1Test {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void reportFromSampleWorkbook() throws Exception {
		// The constructor fills these three empty slots, one button per sheet.
		JButton[] jb = new JButton[3];
		String rapor = new File(tmp.getRoot(), "DEKOR_1").getPath();
		elba_kalibrasyon_excel1 ek = new elba_kalibrasyon_excel1(jb, rapor, new double[] {100.4, 100.2, 100.9}, 0.3, 0.4, "DEKOR.xls", "M1", false);
		// The report is written as the given path plus ".xls".
		assertEquals(rapor + ".xls", ek.ciktidosyaismi);
		assertArrayEquals(new String[] {"60K", "50K", "30K"}, ek.isim);

		Workbook w = Workbook.getWorkbook(new File(ek.ciktidosyaismi));
		assertNotNull(w.getSheet("K_60K"));
		assertNotNull(w.getSheet("K_30K"));
		Sheet r = w.getSheet("Report Page");
		// Row 25 of the report holds K in column 0, n in column 1, the point count in column 2,
		// and the Δt 50 output in column 5.
		double K = ((NumberCell) r.getCell(0, 25)).getValue();
		double n = ((NumberCell) r.getCell(1, 25)).getValue();
		assertTrue("n=" + n, n > 1.2 && n < 1.45);
		// the Δt 60/50/30 outputs are the fit K·Δt^n
		assertEquals(K * Math.pow(50, n), Double.parseDouble(r.getCell(5, 25).getContents().trim()), 0.5);
		// At Δt = 50 K, the fit K·50ⁿ must give about 1500 W.
		assertEquals(1500, K * Math.pow(50, n), 75);
		// all 8 rows of each sheet lie within ±2σ
		assertEquals("24", r.getCell(2, 25).getContents());

		for (int k = 0; k < 3; k++) {
			// Component 1 is the scroll pane; as in Text.print, the title label is added first as
			// component 0.
			JTable t = (JTable) ((JScrollPane) jb[k].getComponent(1)).getViewport().getView();
			assertEquals(8, t.getRowCount());
			assertEquals(10, t.getColumnCount());
		}
	}

	@Test
	public void sheetsEndingOnTheirLastDataRowWithShortLabel() throws Exception {
		File giris = new File(tmp.getRoot(), "KISA.xls");
		// This copy of DEKOR.xls has 0-based row 9 removed on every sheet and the label "KAL-7"
		// written at column 8, row 1.
		WritableWorkbook w = Workbook.createWorkbook(giris, Workbook.getWorkbook(new File("DEKOR.xls")));
		for (WritableSheet ws : w.getSheets()) {
			ws.removeRow(9);
			ws.addCell(new Label(8, 1, "KAL-7"));
		}
		w.write();
		w.close();
		JButton[] jb = new JButton[3];
		String rapor = new File(tmp.getRoot(), "KISA_1").getPath();
		new elba_kalibrasyon_excel1(jb, rapor, new double[] {100.4, 100.2, 100.9}, 0.3, 0.4, giris.getPath(), "M1", false);
		for (int k = 0; k < 3; k++) {
			JTable t = (JTable) ((JScrollPane) jb[k].getComponent(1)).getViewport().getView();
			// Each table must still have 8 rows after the row is removed.
			assertEquals(8, t.getRowCount());
		}
		// The shorter label from the input must appear in cell B9 of the report.
		assertEquals("KAL-7", Workbook.getWorkbook(new File(rapor + ".xls")).getSheet("Report Page").getCell(1, 8).getContents());
	}

	@Test
	public void waterEnthalpyAtKnownState() {
		// 25 °C, 1 bar: h = 104.9 kJ/kg
		assertEquals(104.93, new steam().property("tp", 25.0, 1.0)[3], 0.05);
	}

	@Test
	public void plotRangesSpanAllDataAndDataIsDrawn() {
		Plot p = new Plot(new double[] {30, 50, 60}, new double[] {770, 1500, 1920});
		p.addData(new double[] {20, 40}, new double[] {500, 2000});
		// The ranges span both data sets: x from 20 to 60, y from 500 to 2000.
		assertEquals(20, p.xmin, 0);
		assertEquals(60, p.xmax, 0);
		assertEquals(500, p.ymin, 0);
		assertEquals(2000, p.ymax, 0);

		// Code 22 is one of PlotShapesSW's marker styles (10–41).
		p.setPlotType(0, 22);
		// Painting straight into an image needs a size, because no window lays the panel out.
		p.setSize(400, 300);
		BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		p.paint(img.getGraphics());
		int dark = 0;
		for (int x = 0; x < 400; x++)
			for (int y = 0; y < 300; y++)
				if (new Color(img.getRGB(x, y)).getRed() < 100) dark++;
		assertTrue(dark > 200);
	}

	@Test
	public void linesLeavingOrEnteringTheRangesAreCutAtTheFirstEdge() {
		// data 0..10 on both axes drawn into the pixel box 50..150
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		// Arguments: pixel box left 50, top 50, height 100, width 100; data ranges 0..10 on x and
		// y; both log flags off.
		PlotShapesSW ps = new PlotShapesSW(img.createGraphics(), 50, 50, 100, 100, 0, 10, 0, 10, 0, 0);
		// past ymax before xmax: (5,5)-(15,25) leaves at (7.5,10)
		ps.drawPlotLine(0, new double[] {5, 15}, new double[] {5, 25});
		// below ymin: (5,5)-(7,-5) leaves at (6,0)
		ps.drawPlotLine(0, new double[] {5, 7}, new double[] {5, -5});
		// from above ymax: (-1,14)-(2,8) crosses x = 0 at y = 12 and enters at (1,10)
		ps.drawPlotLine(0, new double[] {-1, 2}, new double[] {14, 8});
		// Every non-black pixel in the whole image must lie inside the box, so no line is drawn
		// past an edge.
		assertEquals(lit(img, 0, 200, 0, 200), lit(img, 50, 151, 50, 151));
		// The point (7.5, 10) maps to pixel x = 50 + 7.5·10 = 125 on the top edge, y = 50.
		assertTrue(lit(img, 120, 130, 50, 55) > 0);
		// The point (6, 0) maps to x = 110 on the bottom edge, y = 150.
		assertTrue(lit(img, 105, 111, 140, 151) > 0);
		// The point (1, 10) maps to x = 60 on the top edge.
		assertTrue(lit(img, 58, 63, 50, 55) > 0);
	}

	@Test
	public void textOnLogXAxisStartsAtItsPoint() {
		BufferedImage img = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
		// The log x flag is on: text placed at x = 0 must start at the box's left edge, pixel 100.
		PlotShapesSW ps = new PlotShapesSW(img.createGraphics(), 100, 0, 100, 100, 0, 90, 0, 10, 1, 0);
		ps.drawString("MMM", 0, 5);
		assertTrue(lit(img, 100, 120, 0, 100) > 0);
		assertEquals(0, lit(img, 0, 98, 0, 100));
	}

	/**
	 * Counts non-black pixels in [x0, x1) × [y0, y1); a new image is all black, so only drawn
	 * pixels are counted.
	 */
	static int lit(BufferedImage img, int x0, int x1, int y0, int y1) {
		int n = 0;
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++)
				if (img.getRGB(x, y) != Color.BLACK.getRGB()) n++;
		return n;
	}
}
