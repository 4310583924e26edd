package com.ixvolio.xinyiyun.tobacco.event;

import com.ixvolio.xinyiyun.tobacco.category.AppointRecord;

/**
 * Carries one AppointRecord in a public field, which stays null when the no-argument constructor
 * is used.
 */
public class AddAppointRecordEvent {

    public AppointRecord appointRecord;

    public AddAppointRecordEvent() {}

    public AddAppointRecordEvent(AppointRecord appointRecord) {
        this.appointRecord = appointRecord;
    }
}
