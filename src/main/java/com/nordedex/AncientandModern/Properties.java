/*
 * Holds a phone ID and a Bluetooth ID as two public strings.
 */
package com.nordedex.AncientandModern;

public class Properties {
public String phoneid;
public String bluetoothid;

public Properties(String uniqueID,String btID){
this.phoneid=uniqueID;
this.bluetoothid=btID;
}
}
