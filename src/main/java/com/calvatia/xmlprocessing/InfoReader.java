/*
 * Finds a person by last name in a fixed XML file and reads that person's details. The constructor
 * parses the whole file and keeps the first matching person element. Each getter then reads the
 * text of the first child element with a given tag. The getters depend on that element, so a name
 * with no match gives fallback values instead.
 */
package com.calvatia.xmlprocessing;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class InfoReader {
  private String lastNameToLookup;
  private Element personNode;

  public InfoReader(String lastNameToLookup) throws Exception {
    this.lastNameToLookup = lastNameToLookup;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder builder = factory.newDocumentBuilder();

    // The file is parsed again for every new reader; a missing or malformed file makes the
    // constructor throw.
    Document document = builder.parse("c:/temp/data/info.xml");

    NodeList persons = document.getElementsByTagName("person");
    //Find the node representing the person requested
    for(int i = 0; i < persons.getLength(); i++) {
      Element nPerson = (Element)persons.item(i);
      NodeList nLastListForChecking = nPerson.getElementsByTagName("last");
      // Only the first last element in each person is compared, and its text must match the
      // requested name exactly, including case.
      Element nLastForChecking = (Element)nLastListForChecking.item(0);
      String last = nLastForChecking.getFirstChild().getNodeValue();

      // The loop stops at the first match, so a later person with the same last name is never
      // found.
      if( last.equals(lastNameToLookup) ) {
        personNode = nPerson;
        break;
      }
    }
  }

  public String getFullName() {
    // With no match, both text getters return "Name not found" instead of throwing.
    if( personNode == null ) return "Name not found";

    NodeList nLastList = personNode.getElementsByTagName("last");
    Element nLast = (Element)nLastList.item(0);
    // For a person with first Edsger and last Dijkstra, the result is "Edsger Dijkstra".
    String last = nLast.getFirstChild().getNodeValue();

    NodeList nFirstList = personNode.getElementsByTagName("first");
    Element nFirst = (Element)nFirstList.item(0);
    String first = nFirst.getFirstChild().getNodeValue();

    return first + " " + last;
  }

  public String getRecord() {
    if( personNode == null ) return "Name not found";

    NodeList nRecordList = personNode.getElementsByTagName("record");
    Element nRecord = (Element)nRecordList.item(0);
    return nRecord.getFirstChild().getNodeValue();
  }

  public String getPictureFileName() {
    // Unlike the text getters, this returns null when no person matched, and getPicture checks for
    // that null.
    String fileName = null;
    if( personNode != null ) {
      NodeList nPictureList = personNode.getElementsByTagName("img");
      Element nPicture = (Element)nPictureList.item(0);
      fileName = nPicture.getFirstChild().getNodeValue();
    }
    return fileName;
  }

  /**
   * Runs two lookups with separate error handling, so a failure in the first still lets the second
   * run.
   */
  public static void main(String args[]) {
    try {
      InfoReader reader = new InfoReader("Dijkstra");
      System.out.println(reader.getFullName());
      System.out.println(reader.getRecord());
    }
    catch(Exception ex) {
      System.out.println("Error: " + ex);
      ex.printStackTrace();
    }

    try {
      InfoReader reader = new InfoReader("blah");
      System.out.println(reader.getFullName());
      System.out.println(reader.getRecord());
    }
    catch(Exception ex) {
      System.out.println("Error: " + ex);
      ex.printStackTrace();
    }
  }
}
