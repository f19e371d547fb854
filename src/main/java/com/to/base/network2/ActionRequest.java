package com.to.base.network2;

/**
 * A user action posted for the statistics of an activity page.
 */
public class ActionRequest {
    final String actionId;

    private ActionRequest(String actionId) {
        this.actionId = actionId;
    }

    public static class Builder {
        private String actionId;

        public Builder setActionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public ActionRequest build() {
            return new ActionRequest(actionId);
        }
    }
}
