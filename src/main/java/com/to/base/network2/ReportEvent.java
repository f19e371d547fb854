/*
 * Holds one event id set through Builder; HttpApi.reportEvent sends it as event_id beside the user
 * id, and a missing id goes out empty.
 */
package com.to.base.network2;

/**
 * An event reported with the user's id.
 */
public class ReportEvent {
    final String eventId;

    private ReportEvent(String eventId) {
        this.eventId = eventId;
    }

    public static class Builder {
        private String eventId;

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public ReportEvent build() {
            return new ReportEvent(eventId);
        }
    }
}
