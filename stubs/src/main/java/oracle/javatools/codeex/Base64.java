// Stand-in for the IDE host's API: Base64 encoding.
package oracle.javatools.codeex;

public final class Base64 {
    private Base64() {
    }

    public static String base64Encode(byte[] bytes) {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }
}
