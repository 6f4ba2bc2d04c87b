// Stand-in for the Matisse picker fork's CaptureStrategy (the fork is not in any registry); the system
// picker that replaces it takes photos with its own storage, so this is only carried.
package com.zhihu.matisse.internal.entity;

public final class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
