/*
 * Exposes three lookups by exact last name: full name, record text and picture. Each call builds a
 * new InfoReader, which parses the data file again, and returns any failure as the reply string
 * rather than throwing it.
 */
package com.calvatia.ws;

import com.calvatia.xmlprocessing.InfoReader;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.soap.AttachmentPart;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;

public class InformationProvider {
  public String getFullName(String lastName) {
    String message = "No record found";
    try {
      InfoReader reader = new InfoReader(lastName);
      message = reader.getFullName();
    }
    catch (Exception ex) {
      message = ex.toString();
    }

    return message;
  }

  public String getRecord(String lastName) {
    String message = "No record found";
    try {
      InfoReader reader = new InfoReader(lastName);
      message = reader.getRecord();
    }
    catch (Exception ex) {
      message = ex.toString();
    }

    return message;
  }

  public String getPicture(String lastName) {
    String message = "No record-found";
    try {
      InfoReader reader = new InfoReader(lastName);
      String fileName = reader.getPictureFileName();
      // A null file name means no person matched the name, so the reply is the default text and
      // nothing is attached.
      if( fileName == null ) return message;
      DataHandler dataHandler = new DataHandler(new FileDataSource(fileName));
      // The current context exists only while a request is being handled, so this method works
      // only when called through the service.
      Message replyMessage = MessageContext.getCurrentContext().getResponseMessage();
      AttachmentPart attachment = replyMessage.createAttachmentPart();
      attachment.setDataHandler(dataHandler);
      replyMessage.addAttachmentPart(attachment);
      message = "Picture found for " + lastName;
    }
    catch(Exception ex) {
      // The exception text is added after the default "No record-found" text rather than replacing
      // it.
      message += " " + ex.toString();
      ex.printStackTrace();
    }

    return message;
  }
}
