/*
 * Checks DiffList against real files written to a JUnit temporary folder. One case compares the
 * exact normal-diff text, one covers equal and empty files, and one runs forty seeded random
 * pairs. For the random pairs, the nodes are replayed on the left lines to rebuild the right ones.
 * The count of changed lines is then checked against a brute-force longest common subsequence, so
 * the script must be both correct and minimal.
 */
package NorlaLix.diff;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import system.IO.StreamWriter;
import system.Text.Encoding;

public class DiffListTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Joins the lines with "\n" and ends the last one too; no lines gives a truly empty file
	 * rather than a lone newline.
	 */
	private String file(String... lines) throws Exception
	{
		File f = tmp.newFile();
		Files.write(f.toPath(), lines.length == 0 ? new byte[0] : (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
		return f.getPath();
	}

	private String written(DiffList list) throws Exception
	{
		String out = tmp.newFile().getPath();
		StreamWriter sw = new StreamWriter(out, false, Encoding.get_Default());
		list.Write(sw);
		sw.Close();
		// The platform line separator is turned into "\n" so the expected strings hold on any
		// system.
		return new String(Files.readAllBytes(new File(out).toPath()), StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
	}

	@Test
	public void writesTheDifferencesInNormalDiffFormat() throws Exception
	{
		DiffList list = new DiffList(file("a", "b", "c", "d", "e"), file("a", "x", "c", "e", "f"));
		assertEquals("2c2\n< b\n---\n> x\n4d3\n< d\n5a5\n> f\n", written(list));
	}

	@Test
	public void equalAndEmptyFiles() throws Exception
	{
		assertEquals(0, new DiffList(file("a", "b"), file("a", "b")).get_Count());
		assertEquals(0, new DiffList(file(), file()).get_Count());
		assertEquals("0a1,3\n> 1\n> 2\n> 3\n", written(new DiffList(file(), file("1", "2", "3"))));
		assertEquals("1,3d0\n< 1\n< 2\n< 3\n", written(new DiffList(file("1", "2", "3"), file())));
	}

	@Test
	public void randomPairsGiveAMinimalScriptThatTurnsLeftIntoRight() throws Exception
	{
		Random random = new Random(42);
		for (int round = 0; round < 40; round++)
		{
			String[] left = randomLines(random), right = randomLines(random);
			DiffList list = new DiffList(file(left), file(right));

			List<String> applied = new ArrayList<String>();
			int next = 0, changed = 0;
			for (int n = 0; n < list.get_Count(); n++)
			{
				DiffNode node = (DiffNode)list.get_Item(n);
				// The test reads the node fields as zero-based indexes: left lines before the node
				// are copied, its deleted lines skipped and its inserted right lines added.
				while (next < node.m_left_firstLine)
					applied.add(left[next++]);
				next += node.m_left_countLines;
				for (int i = 0; i < node.m_right_countLines; i++)
					applied.add(right[node.m_right_firstLine + i]);
				changed += node.m_left_countLines + node.m_right_countLines;
			}
			while (next < left.length)
				applied.add(left[next++]);

			assertEquals(List.of(right), applied);
			// For left {a,b} and right {b,a} the LCS is 1, so a minimal script changes 2 + 2 - 2 =
			// 2 lines.
			assertEquals(left.length + right.length - 2 * lcs(left, right), changed);
		}
	}

	private static String[] randomLines(Random random)
	{
		// Zero to 24 lines drawn from four letters, so empty files and many repeats both come up.
		String[] lines = new String[random.nextInt(25)];
		for (int i = 0; i < lines.length; i++)
			lines[i] = String.valueOf("abcd".charAt(random.nextInt(4)));
		return lines;
	}

	private static int lcs(String[] a, String[] b)
	{
		int[][] t = new int[a.length + 1][b.length + 1];
		// t[i][j] is the LCS length of the suffixes a[i..] and b[j..], filled from the ends
		// backward.
		for (int i = a.length - 1; i >= 0; i--)
			for (int j = b.length - 1; j >= 0; j--)
				t[i][j] = a[i].equals(b[j]) ? t[i + 1][j + 1] + 1 : Math.max(t[i + 1][j], t[i][j + 1]);
		return t[0][0];
	}
}
