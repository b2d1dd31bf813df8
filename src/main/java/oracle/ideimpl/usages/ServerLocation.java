package oracle.ideimpl.usages;

/** Server location where the usage logs can be uploaded */
public class ServerLocation {
  private String _url;

  public void setURL(final String url) {
    _url = url;
  }

  public String getUrl() {
    return _url;
  }

  @Override
  public String toString() {
    // Gives a readable value in logs for an entry whose url element was missing.
    return _url != null ? _url : "<null>";
  }
}
