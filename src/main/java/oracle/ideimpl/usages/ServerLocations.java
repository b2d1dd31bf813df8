/*
 * Downloads the master list of usage upload servers and parses it into ServerLocation objects. The
 * master URL comes from the ide.update.usage.servers system property, falling back to a built-in
 * address, and is cached statically until resetMasterUsageServerURL is called. The connection goes
 * through the IDE's HTTP proxy when one is configured, sending Basic proxy credentials if proxy
 * authentication is on.
 */
package oracle.ideimpl.usages;

import java.io.BufferedInputStream;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.ide.net.URLFactory;
import oracle.ide.util.Assert;
import oracle.ide.util.IdeUtil;
import oracle.ide.webbrowser.ProxyOptions;
import oracle.javatools.codeex.Base64;

/**
 * Provides Servers information for uploading usage logs.
 */
public final class ServerLocations {
  
  static String _masterServerURL = null;

  static Set<ServerLocation> getServers() {
    // Keeps the entries in document order; ServerLocation does not override equals, so no entries
    // are merged as duplicates.
    HashSet<ServerLocation> serverList = new LinkedHashSet<ServerLocation>();
    try {
      final URL masterURL = URLFactory.newURL(getMasterUsageServerURL());
      final BufferedInputStream bis;

      URLConnection conn = urlConnect(masterURL);
      bis = new BufferedInputStream(conn.getInputStream());

      try {
        final List masterEntries =
          new ServerLocationsParser().parse(bis);

        for (final Iterator i = masterEntries.iterator(); i.hasNext();) {
          final ServerLocation entry = (ServerLocation)i.next();
          
          // Entries are added only after the whole document has parsed, so any failure leaves the
          // set empty.
          serverList.add(entry);
        }
      } finally {
        IdeUtil.close(bis);
      }
    } catch (NoRouteToHostException nrth) {
        Assert.println("Failed to upload usage logs to server. Possible cause: proxy may not be configured correctly.");
        Assert.printStackTrace(nrth);

    } catch (final Throwable t) {
      // Every other failure, including a malformed proxy port, is only logged; callers get an
      // empty set instead of an exception.
      Assert.println("Failed to upload usage logs to server.");
      Assert.printStackTrace(t);
    }
    
    return Collections.unmodifiableSet(serverList);
  }

  private static URLConnection urlConnect(URL serverLocation) throws Exception {

    URLConnection connection;
    ProxyOptions options = ProxyOptions.getProxyOptions();

    if (options.getUseProxy()) {
      String host = options.getProxyHost();
      int port = Integer.parseInt(options.getProxyPort());
      Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
      connection = serverLocation.openConnection(proxy);

      if (options.getUseProxyAuthentication()) {
        // User name and password are joined as user:password and Base64-encoded for the Basic
        // scheme.
        String credentials = options.getProxyUserName() + ":" + new String(options.getProxyPassword());
        String encodedCredentials = Base64.base64Encode(credentials.getBytes());
        connection.setRequestProperty("Proxy-Authorization", "Basic " + encodedCredentials);
      }
    } else {
      connection = serverLocation.openConnection();
    }

    return connection;
  }

  static String getMasterUsageServerURL() {
    if (_masterServerURL == null) {
      String masterServer;

      masterServer = System.getProperty("ide.update.usage.servers");

      // An unset or blank property falls back to the default, which is then cached just like a
      // configured value.
      if ((masterServer == null) || masterServer.trim().isEmpty()) {
        masterServer =
          "https://downloads.example/cfu/usage.xml";
      }

      _masterServerURL = masterServer;
    }

    return _masterServerURL;
  }

  static void resetMasterUsageServerURL() {
    _masterServerURL = null;
  }

}
