/*
 * Plain mutable holder pairing a title with a latitude and longitude.
 */
package com.ixvolio.xinyiyun.tobacco.category;

public class WorkResult {
    public String title;
    public double latitude;
    public double longitude;
}
