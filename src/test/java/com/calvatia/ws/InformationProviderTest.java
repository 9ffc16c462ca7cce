/*
 * Sends SOAP calls to an Axis service expected to be running at localhost:8080 and checks its
 * replies: full names and records for known names, "Name not found" for an unknown one, and a
 * picture sent back as an attachment.
 */
package com.calvatia.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.soap.AttachmentPart;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.junit.Test;

public class InformationProviderTest {
  /**
   * Builds a fresh Call per operation, so each request starts with its own response message and
   * attachments.
   */
  private Call call(String operation) throws Exception {
    Call call = (Call) new Service().createCall();
    call.setTargetEndpointAddress("http://localhost:8080/axis/services/InformationProvider");
    call.setOperationName(operation);
    return call;
  }

  @Test
  public void namesAndRecordsOverSoap() throws Exception {
    // invoke returns Object, so assertEquals compares it to the expected String through equals.
    assertEquals("Edsger Dijkstra", call("getFullName").invoke(new Object[] { "Dijkstra" }));
    assertEquals("Quicksort, 1959", call("getRecord").invoke(new Object[] { "Hoare" }));
    assertEquals("Name not found", call("getFullName").invoke(new Object[] { "blah" }));
    assertEquals("Name not found", call("getRecord").invoke(new Object[] { "blah" }));
  }

  @Test
  public void pictureTravelsAsAttachment() throws Exception {
    Call call = call("getPicture");
    assertEquals("Picture found for Hoare", call.invoke(new Object[] { "Hoare" }));
    assertEquals(1, call.getResponseMessage().countAttachments());
    ByteArrayOutputStream picture = new ByteArrayOutputStream();
    // Takes the only attachment, since the count was just checked to be one.
    AttachmentPart attachment = (AttachmentPart) call.getResponseMessage().getAttachments().next();
    attachment.getDataHandler().writeTo(picture);
    // The attachment bytes must match data/hoare.png exactly, read relative to the working
    // directory.
    assertArrayEquals(Files.readAllBytes(Paths.get("data/hoare.png")), picture.toByteArray());

    call = call("getPicture");
    // Only the prefix is checked, so the rest of the not-found text may vary.
    assertTrue(((String) call.invoke(new Object[] { "blah" })).startsWith("No record-found"));
    assertEquals(0, call.getResponseMessage().countAttachments());
  }
}
