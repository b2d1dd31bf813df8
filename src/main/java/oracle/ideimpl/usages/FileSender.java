/*
 * Uploads one or more log files as a single multipart POST, trying the usage servers in turn until
 * one answers with HTTP 200. The server list is fetched from ServerLocations on first use and
 * cached in the singleton. A server that answers with any other status is removed from the cache,
 * and once the cache is empty the next call fetches the list again. Each attempt builds its own
 * HTTP client, with a retry strategy and the IDE's proxy settings applied.
 */
package oracle.ideimpl.usages;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.util.Assert;
import oracle.ide.webbrowser.ProxyOptions;

import org.apache.hc.client5.http.auth.AuthScope;
import org.apache.hc.client5.http.auth.Credentials;
import org.apache.hc.client5.http.auth.UsernamePasswordCredentials;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.entity.mime.FileBody;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.client5.http.impl.DefaultHttpRequestRetryStrategy;
import org.apache.hc.client5.http.impl.auth.BasicCredentialsProvider;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.HttpStatus;

/** Uploads a file to a URL. */
public final class FileSender {
  /**
   * Mutable copy of the fetched server list, so that failing servers can be removed; it is shared
   * by every call through the single instance.
   */
  private List<ServerLocation> _uploadServers;
  private static final FileSender _instance = new FileSender();

  private FileSender() {
  }
  
  public static FileSender getInstance() { 
    return _instance;
  }

  /**
   * Uploads the specified log files to the usage servers.
   * @param logFiles the file(s) to be uploaded.
   * @return true if file(s) was uploaded, false otherwise
   */
  public boolean logToServer(File... logFiles) {
    // Null or empty input and an empty server list both return false without sending anything.
    if (logFiles == null || logFiles.length == 0) {
      return false;
    }

    List<ServerLocation> servers = getUsageServers();
    if (servers.isEmpty()) {
      return false;
    }

    CloseableHttpClient client = null;
    CloseableHttpResponse response = null;
    boolean success = false;

    try {
      Iterator<ServerLocation> serverIterator;
      ServerLocation server;
      HttpPost httpPost;
      
      MultipartEntityBuilder builder = MultipartEntityBuilder.create();

      // Each file becomes a part named after its file name, so all files travel in one request
      // body, and that body is reused for every server tried.
      for (File file : logFiles) {
        FileBody body = new FileBody(file);
        builder.addPart(body.getFilename(), body);
      }

      HttpEntity logFilesEntity = builder.build();
      HttpClientBuilder clientBuilder;
      
      serverIterator = servers.iterator();
      while(!success && serverIterator.hasNext()) {
        server = serverIterator.next();
        httpPost = new HttpPost(server.getUrl());
        httpPost.setEntity(logFilesEntity);
 
        clientBuilder = HttpClients.custom();
        clientBuilder.
          setRetryStrategy(new DefaultHttpRequestRetryStrategy()).
          setUserAgent("Usage Tracker");
          
        maybeConfigureProxySettings(clientBuilder);
	    client = clientBuilder.build();
        try {
          // An I/O failure skips to the next server but keeps this one in the cache, unlike a
          // non-200 reply.
          response = client.execute(httpPost);
        } catch (IOException e) {
          Assert.printStackTrace(e);
          client.close();
          continue;
        }

        if (response.getCode() == HttpStatus.SC_OK) {
          success = true;
        } else {
          // Removing through the iterator drops the server from the cached list itself, so later
          // uploads won't try it again until the list is refetched.
          serverIterator.remove();
          Assert.println(response.getReasonPhrase());
          response.close();
          client.close();
        }
      }
    } catch (Exception e) {
      Assert.printStackTrace(e);
    } finally {
      // Closes the response and client of the last attempt; after a success these are still open
      // at this point.
      try {
        if (response != null) {
          response.close();
        }
        if (client != null) {
          client.close();
        }
      } catch (Exception e) {
        Assert.printStackTrace(e);
      }
    }

    return success;
  }

  /**
   * Sets a default proxy when the IDE proxy option is on, and adds username/password credentials
   * scoped to that proxy host and port if proxy authentication is enabled. A non-numeric port
   * makes Integer.parseInt throw, which logToServer catches and logs.
   */
  private static void maybeConfigureProxySettings(HttpClientBuilder clientBuilder) {
    ProxyOptions options = ProxyOptions.getProxyOptions();
    RequestConfig requestConfig = null;
    RequestConfig.Builder requestConfigBuilder;
    BasicCredentialsProvider credentialsProvider = null;
    Credentials credentials;
    AuthScope authScope;
    
    if (options.getUseProxy()) {
      String proxyHostName = options.getProxyHost();
      int proxyPort = Integer.parseInt(options.getProxyPort());
      HttpHost proxy = new HttpHost(proxyHostName, proxyPort);
      requestConfigBuilder = RequestConfig.custom();
      requestConfigBuilder.setProxy(proxy);
      requestConfig = requestConfigBuilder.build();
      clientBuilder.setDefaultRequestConfig(requestConfig);
      
      if (options.getUseProxyAuthentication()) {
          credentialsProvider = new BasicCredentialsProvider();
          authScope = new AuthScope(proxyHostName, proxyPort);
          credentials = new UsernamePasswordCredentials(options.getProxyUserName(), options.getProxyPassword());
          credentialsProvider.setCredentials(authScope,credentials);
          clientBuilder.setDefaultCredentialsProvider(credentialsProvider);
      }
    }
  }
  
  private List<ServerLocation> getUsageServers() {
    if (_uploadServers == null || _uploadServers.size() == 0) {
        _uploadServers = new ArrayList<ServerLocation>(ServerLocations.getServers());
    }
    return _uploadServers;
  }

}
