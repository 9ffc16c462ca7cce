/*
 * Reports this object's hashCode and the time it was constructed.
 */
package com.calvatia.ws;

import java.util.Date;

public class Lifetime {
  private Date creationTime;

  public Lifetime() {
    creationTime = new Date();
  }

  public String getInfo() {
    return "Response from object with hashCode " + hashCode() +
      " created " + creationTime.toString();
  }
}
