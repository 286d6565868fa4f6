// Stand-in for the PIN server, a licence server: it always refuses, answering "0" to every request, whatever the path.
// The build starts it for the test run (java stubs/PinService.java PORT); the JVM's http proxy setting points the app's PIN hosts here.
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class PinService {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            byte[] refused = "0".getBytes();
            exchange.sendResponseHeaders(200, refused.length);
            exchange.getResponseBody().write(refused);
            exchange.close();
        });
        server.start();
    }
}
