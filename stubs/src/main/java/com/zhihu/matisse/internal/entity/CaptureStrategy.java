// Stand-in for the Matisse picker fork's CaptureStrategy (the fork is not in any registry); the system
// picker that replaces it takes photos with its own storage, so nothing of this is kept.
package com.zhihu.matisse.internal.entity;

public final class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
