/*
 * Checks the excel helpers on ECA_radyator.xls in the working folder. It covers reading a cell
 * rectangle by sheet name, reading one column by sheet index down to the sheet's end (also after a
 * row is removed), exporting a range as text, and turning cell codes into indices.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import jxl.Workbook;
import jxl.write.WritableWorkbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class excelTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readRangeBySheetName() {
		// The range A2:D10 comes back as [column][row]: 4 columns of 9 values.
		double[][] d = excel.read_double_from_excel("ECA_radyator.xls", "ECA_radyator", "A2", "D10");
		assertEquals(4, d.length);
		assertEquals(9, d[0].length);
		assertEquals(20, d[0][0], 0);
		assertEquals(1902, d[3][8], 0);
		// Starting at D2 by sheet index, the scan returns one column equal to column D above.
		assertArrayEquals(d[3], excel.read_double_from_excel("ECA_radyator.xls", 0, "D2", 1)[0], 0);
		assertArrayEquals(new String[] {"ECA_radyator"}, excel.pagenames("ECA_radyator.xls"));
	}

	@Test
	public void columnScanFromAnyRowToTheEndOfTheSheet() throws Exception {
		// Starting one row lower, at D3, the scan returns 8 values.
		double[][] d = excel.read_double_from_excel("ECA_radyator.xls", 0, "D3", 1);
		assertEquals(8, d[0].length);
		assertEquals(609, d[0][0], 0);
		assertEquals(1902, d[0][7], 0);

		File f = new File(tmp.getRoot(), "son.xls");
		WritableWorkbook w = Workbook.createWorkbook(f, Workbook.getWorkbook(new File("ECA_radyator.xls")));
		// Removing 0-based row 10 leaves the sheet ending on its last data row; the scan from B2
		// must still return all 9 values, ending with 85.
		w.getSheet(0).removeRow(10);
		w.write();
		w.close();
		d = excel.read_double_from_excel(f.getPath(), "ECA_radyator", "B2", 1);
		assertEquals(9, d[0].length);
		assertEquals(85, d[0][8], 0);
	}

	@Test
	public void exportRangeToText() throws Exception {
		File f = new File(tmp.getRoot(), "baslik.txt");
		excel.write_String_from_excel_to_text(f.getPath(), "ECA_radyator.xls", 0, "A1", "D1");
		String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		// Each cell's text is followed by a tab and a space.
		assertTrue(s.startsWith("Δt K\t Giriş suyu °C\t Çıkış suyu °C\t Isı çıktısı W\t "));
	}

	@Test
	public void cellCodes() {
		// Codes map to zero-based [column, row], and case does not matter: A = 0, Z = 25, AA = 26,
		// AB = 27, and "10" gives row 9.
		assertArrayEquals(new int[] {1, 1}, excel.excelcode("b2"));
		assertArrayEquals(new int[] {2, 3}, excel.excelcode("C4"));
		assertArrayEquals(new int[] {26, 9}, excel.excelcode("AA10"));
		assertArrayEquals(new int[] {27, 2}, excel.excelcode("AB3"));
	}
}
