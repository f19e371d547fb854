/*
 * Holds one event id set through Builder; HttpApi.post reads eventId and sends it as event_id, and
 * an unset id goes out empty.
 */
package com.to.base.network2;

/**
 * A page event posted with the user's token.
 */
public class EventRequest {
    final String eventId;

    private EventRequest(String eventId) {
        this.eventId = eventId;
    }

    public static class Builder {
        private String eventId;

        public Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public EventRequest build() {
            return new EventRequest(eventId);
        }
    }
}
