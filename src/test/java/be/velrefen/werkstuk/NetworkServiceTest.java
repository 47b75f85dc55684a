/*
 * Plain JUnit tests of the callback download in OkNetworkService, against the local Places
 * replacement and against a port where nothing listens.
 */
package be.velrefen.werkstuk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import be.velrefen.werkstuk.contracts.NetworkService;
import be.velrefen.werkstuk.providers.OkNetworkService;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import places.PlacesServer;

public class NetworkServiceTest {
    private final OkNetworkService service = new OkNetworkService();

    private Object download(String url) throws Exception {
        // The future turns the callback into a value: a String means onSuccess ran, a Throwable
        // means onFailure; the wait is capped at ten seconds, after which get throws.
        final CompletableFuture<Object> answer = new CompletableFuture<>();
        service.download(url, new NetworkService.Callback() {
            @Override
            public void onSuccess(String downloadedContent) {
                answer.complete(downloadedContent);
            }

            @Override
            public void onFailure(Throwable cause) {
                answer.complete(cause);
            }
        });
        return answer.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void downloadCallsOnSuccessWithTheBody() throws Exception {
        PlacesServer server = new PlacesServer(0);
        try {
            String url = server.url() + "details/json?placeid=bank-groenplaats&key=test";
            Object body = download(url);
            // The asynchronous and the blocking download must return the same body for the same
            // details URL.
            assertEquals(service.downloadSynchronous(url), body);
            assertTrue(((String) body).contains("03 220 11 11"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadCallsOnFailureWhereNothingListens() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port, and closing the socket right away
        // leaves it free, so the later connect is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertTrue(download("http://127.0.0.1:" + port + "/") instanceof IOException);
    }
}
