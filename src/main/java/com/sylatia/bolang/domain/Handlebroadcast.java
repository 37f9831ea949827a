/*
 * Declares the callbacks that a device scan and connection flow reports to: scan start and stop,
 * errors, adapter state, matched and connected devices, disconnects, removals and incoming data,
 * mostly keyed by a MAC string.
 */
package com.sylatia.bolang.domain;

/**
 * Abstract with no shared code; a subclass has to implement all twelve methods.
 */
public abstract class Handlebroadcast {
    public abstract void processData(String MAC, String data);
    public abstract void scaning();
    public abstract void stopScan();
    public abstract void senderr(String msg);
    public abstract void qualifind(String MAC, String devName, String devType);
    public abstract void bluetoothState(int state);
    public abstract void backConnectQualifind(String MAC, String devName, String devType);
    public abstract void connected(String MAC, String devName);
    public abstract void connect113(String MAC);
    public abstract void disConnect(String MAC);
    public abstract void removeDevice(String MAC);
    public abstract void disService(String MAC);
}
