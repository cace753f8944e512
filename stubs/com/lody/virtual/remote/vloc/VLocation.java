package com.lody.virtual.remote.vloc;

/**
 * Stand-in (see VirtualCore): the fake position given to a clone, in map coordinates.
 */
public class VLocation {
    public double latitude;
    public double longitude;
    public String name;
}
