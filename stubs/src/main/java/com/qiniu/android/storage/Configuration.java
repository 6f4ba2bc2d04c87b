// Stand-in for the Qiniu upload SDK's Configuration (the served 7.x has no resumeUploadVersion): the
// stand-in uploads in one request, so the version is only recorded.
package com.qiniu.android.storage;

public final class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    public final int resumeUploadVersion;

    private Configuration(Builder builder) {
        resumeUploadVersion = builder.resumeUploadVersion;
    }

    public static final class Builder {
        private int resumeUploadVersion = 1;

        public Builder resumeUploadVersion(int version) {
            resumeUploadVersion = version;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
