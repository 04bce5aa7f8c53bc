/*
 * Checks that FileOfLines reads a UTF-8 file with a byte-order mark into lines and writes it back
 * with each of the three line-ending choices. It also checks that naming a file which cannot be
 * opened makes the constructor throw.
 */
package NorlaLix.diff;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import system.Text.Encoding;

public class FileOfLinesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final byte[] BOM = {(byte)0xEF, (byte)0xBB, (byte)0xBF};

	private static byte[] withBom(String text)
	{
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		byte[] all = new byte[BOM.length + body.length];
		System.arraycopy(BOM, 0, all, 0, BOM.length);
		System.arraycopy(body, 0, all, BOM.length, body.length);
		return all;
	}

	@Test
	public void loadsAFileMarkedUtf8AndSavesItWithTheChosenLineEnding() throws Exception
	{
		File in = tmp.newFile();
		// The CRLF endings are stripped and the blank middle line stays as an empty string, giving
		// three lines.
		Files.write(in.toPath(), withBom("caf\u00e9\r\n\r\nend\r\n"));
		FileOfLines file = new FileOfLines(in.getPath());

		assertEquals(3, file.m_lines.length);
		assertEquals("caf\u00e9", file.m_lines[0].m_text);
		assertEquals("", file.m_lines[1].m_text);
		assertEquals("end", file.m_lines[2].m_text);
		assertSame(Encoding.UTF8, file.get_Encoding());

		String[] eols = {"\n", "\r", "\r\n"};
		int[] choices = {FileOfLines.EOL_LF, FileOfLines.EOL_CR, FileOfLines.EOL_CRLF};
		for (int i = 0; i < eols.length; i++)
		{
			File out = new File(tmp.getRoot(), "out" + i);
			file.SaveToFile(out.getPath(), choices[i]);
			// The mark is written again, and the chosen ending follows every line, the last
			// included.
			assertArrayEquals(withBom("caf\u00e9" + eols[i] + eols[i] + "end" + eols[i]), Files.readAllBytes(out.toPath()));
		}
	}

	/**
	 * The checked exception escapes even though the test method declares no throws clause.
	 */
	@Test(expected = java.io.FileNotFoundException.class)
	public void aFileThatCannotBeOpenedFails()
	{
		new FileOfLines(new File(tmp.getRoot(), "missing.txt").getPath());
	}
}
