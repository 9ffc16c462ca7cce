/*
 * Runs Client.main with standard output captured and checks that it printed exactly three
 * identical lines, each beginning with the hashCode message, so all three calls were answered by
 * an object with the same hashCode.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ClientTest {
  @Test
  public void threeCallsInOneSessionReachOneInstance() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      Client.main(new String[] { });
    } finally {
      System.setOut(console);
    }
    // Trim drops the final line break so split yields no empty last element, and \R matches any
    // line-break style.
    String[] lines = out.toString().trim().split("\\R");
    assertEquals(3, lines.length);
    assertEquals(true, lines[0].startsWith("Response from object with hashCode "));
    assertEquals(lines[0], lines[1]);
    assertEquals(lines[0], lines[2]);
  }
}
