/*
 * Builds TLS settings for HTTP clients: an SSLSocketFactory paired with the X509TrustManager it
 * uses. defaultConfig passes no keystore and no certificates, so createConfig falls back to the
 * platform trust manager. That manager comes from the default TrustManagerFactory initialised with
 * a null KeyStore. Client keys can come from a BKS keystore and trusted certificates from X.509
 * streams; each helper returns null when its inputs are absent or loading fails. The shared
 * delegatingTrustManager and hostnameVerifier pass every check on to the platform defaults.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    /**
     * Keeps the factory and its trust manager together, because OkHttp's
     * sslSocketFactory(SSLSocketFactory, X509TrustManager) takes both.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Each method looks up the platform trust manager again, building a new TrustManagerFactory on
     * every call.
     */
    public static X509TrustManager delegatingTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager().getAcceptedIssuers();
        }
    };

    /**
     * The default trust algorithm is expected to exist, so its absence is raised as an
     * AssertionError instead of a checked exception.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            return systemTrustManager();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    public static HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * Returns the first X509TrustManager in the array, or null if there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager)trustManager;
            }
        }
        return null;
    }

    // 系统默认的证书校验
    private static X509TrustManager systemTrustManager() throws NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory use the system's installed CA certificates.
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return findX509TrustManager(factory.getTrustManagers());
    }

    public static SslConfig defaultConfig() {
        // With three arguments the varargs cers is an empty array, so no client keys and no custom
        // certificates are used and the system trust manager is chosen.
        return createConfig(null, null, null);
    }

    private static SslConfig createConfig(X509TrustManager trustManager, InputStream bksFile, String password, InputStream ...cers) {
        SslConfig sslConfig = new SslConfig();

        try {
           KeyManager[] keyManagers = createKeyManagers(bksFile, password);

            TrustManager[] trustManagers = createTrustManagers(cers);
            X509TrustManager x509TrustManager;
            // Precedence: an explicit trustManager first, then one built from certificates, then
            // the system default. A certificate load failure returns null and so falls through to
            // the system manager.
            if (null == trustManager) {
                if (null != trustManagers) {
                    x509TrustManager = findX509TrustManager(trustManagers);
                } else {
                    x509TrustManager = systemTrustManager();
                }
            } else  {
                x509TrustManager = trustManager;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented, and the null SecureRandom
            // selects the default source.
            sslContext.init(keyManagers, new TrustManager[]{x509TrustManager}, null);

            sslConfig.socketFactory = sslContext.getSocketFactory();
            sslConfig.trustManager = x509TrustManager;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
        return sslConfig;
    }

    private static KeyManager[] createKeyManagers(InputStream bksFile, String password) {
        // Both the stream and the password are required; if either is null, no client keys are
        // used.
        if (null == bksFile || null == password) return null;

        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            // The same password opens the keystore and unlocks its key entries.
            keyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore, password.toCharArray());
            return factory.getKeyManagers();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }

    private static TrustManager[] createTrustManagers(InputStream... cers) {
        // Null or empty input returns null, which makes createConfig use the system trust manager.
        if (null == cers || cers.length <= 0) return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from null creates an empty keystore to hold the given certificates.
            keyStore.load(null);
            int index = 0;
            for (InputStream cer : cers) {
                // Aliases are positional: the first certificate is stored as "0", the second as
                // "1", and so on.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(cer));

                try {
                    // Each stream is closed after its certificate is read. A parse failure instead
                    // jumps to the outer catch, and the method returns null.
                    if (null != cer) cer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            return factory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
