/*
 * Runs InfoReader.main with standard output captured and expects four lines: Dijkstra's full name
 * and record, then "Name not found" twice.
 */
package com.calvatia.xmlprocessing;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class InfoReaderTest {
  @Test
  public void mainPrintsKnownPersonThenNotFound() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      InfoReader.main(new String[] { });
    } finally {
      System.setOut(console);
    }
    // Replacing the platform line separator with \n keeps the expected string valid on any OS.
    assertEquals("Edsger Dijkstra\nShortest path algorithm, 1959\nName not found\nName not found",
      out.toString().trim().replace(System.lineSeparator(), "\n"));
  }
}
