/*
 * Tests UUMX509TrustManager against the platform's default trust store. A chain whose certificate
 * that store trusts passes both the server and the client check and becomes the accepted issuers.
 * An unknown certificate is refused and leaves none.
 */
package com.valmeto.isp.common.usermanagement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

public class UUMX509TrustManagerTest {

    @Test
    public void trustedCertificateIsAccepted() throws Exception {
        // Borrows the first certificate the default trust manager accepts, so the test needs a
        // non-empty default trust store.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509Certificate trusted = ((X509TrustManager) factory.getTrustManagers()[0]).getAcceptedIssuers()[0];
        X509Certificate[] chain = {trusted};

        // A fresh instance for each side, so each getAcceptedIssuers result reflects only the
        // chain that side checked.
        UUMX509TrustManager server = new UUMX509TrustManager();
        server.checkServerTrusted(chain, "RSA");
        assertArrayEquals(chain, server.getAcceptedIssuers());
        UUMX509TrustManager client = new UUMX509TrustManager();
        client.checkClientTrusted(chain, "RSA");
        assertArrayEquals(chain, client.getAcceptedIssuers());
    }

    @Test
    public void untrustedCertificateIsRefused() throws Exception {
        // The certificate is read from untrusted.pem beside this class on the test classpath.
        X509Certificate untrusted = (X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(getClass().getResourceAsStream("untrusted.pem"));
        UUMX509TrustManager manager = new UUMX509TrustManager();
        try {
            manager.checkServerTrusted(new X509Certificate[] {untrusted}, "ECDHE_ECDSA");
            fail("an untrusted certificate passed");
        } catch (CertificateException expected) {
            // A refused chain leaves the accepted issuers empty.
            assertEquals(0, manager.getAcceptedIssuers().length);
        }
    }
}
