/*
 * Builds place search and place detail URLs and downloads their content. Downloads run either
 * asynchronously through Callback or blocking, throwing IOException on failure.
 */
package be.velrefen.werkstuk.contracts;

import java.io.IOException;

public interface NetworkService {
    interface Callback {
        void onSuccess(String downloadedContent);

        void onFailure(Throwable cause);
    }

    String getPlaceDetailsUrl(String placeId);

    String getPlaceUrl(String type, double latitude, double longitude);

    void download(String url, Callback callback);

    String downloadSynchronous(String url) throws IOException;
}
