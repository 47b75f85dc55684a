/* Stand-in for Google Play services' task listener, as the Firebase Authentication stand-in uses it. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
