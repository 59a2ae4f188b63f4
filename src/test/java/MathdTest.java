import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MathdTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void specialFunctions() {
		assertEquals(24, Mathd.gamma(5), 1e-9);
		assertEquals(Math.sqrt(Math.PI), Mathd.gamma(0.5), 1e-9);
		assertEquals(0.5204998778, Mathd.erf(0.5), 1e-7);
		assertEquals(0.7651976866, Mathd.J(0, 1.0), 1e-8);
	}

	@Test
	public void readNumberFile() throws Exception {
		File f = tmp.newFile("sayilar.txt");
		Files.write(f.toPath(), "1 2 3\n4.5 -5\n".getBytes());
		double[][] a = Mathd.read(f.getPath());
		assertEquals(2, a.length);
		assertArrayEquals(new double[] {1, 2, 3}, a[0], 0);
		assertArrayEquals(new double[] {4.5, -5}, a[1], 0);
	}
}
