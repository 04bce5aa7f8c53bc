import NorlaLix.diff.DiffList;

import system.Console;

/**
 * Compares the two files named on the command line and writes
 * their differences to standard output in the normal diff format.
 */
public class DiffFiles
{
	public static void main(String[] args)
	{
		new DiffList(args[0], args[1]).Write(Console.get_Out());
	}
}
