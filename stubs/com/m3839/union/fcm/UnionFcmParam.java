// Stand-in for the anti-addiction SDK's settings.
package com.m3839.union.fcm;

public class UnionFcmParam {
    String contact;
    String gameId;
    int orientation;

    public static class Builder {
        private final UnionFcmParam param = new UnionFcmParam();

        public Builder setContact(String contact) {
            param.contact = contact;
            return this;
        }

        public Builder setGameId(String gameId) {
            param.gameId = gameId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            param.orientation = orientation;
            return this;
        }

        public UnionFcmParam build() {
            return param;
        }
    }
}
