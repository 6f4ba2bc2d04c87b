// Stand-in for the Qiniu upload SDK's Configuration (the served 7.x has no resumeUploadVersion): the
// stand-in uploads in one request, so the version is ignored.
package com.qiniu.android.storage;

public final class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    private Configuration() {
    }

    public static final class Builder {
        public Builder resumeUploadVersion(int version) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
