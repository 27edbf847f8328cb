/*
 * Trust manager that passes each client and server chain check to the platform default X509 trust
 * manager. That manager is rebuilt on every call from the default-algorithm factory, initialized
 * with a null KeyStore (the JVM default trust store). After a chain passes, its first certificate
 * is recorded in a set kept for the whole life of the instance. getAcceptedIssuers returns those
 * recorded certificates. The set only grows.
 */
package com.valmeto.isp.common.usermanagement;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class UUMX509TrustManager implements X509TrustManager {
    private final Set<X509Certificate> acceptedIssuers = new HashSet<X509Certificate>();

    public UUMX509TrustManager() {}

    @Override
    public void checkClientTrusted(X509Certificate[] aChain, String aAuthType) throws CertificateException {
        defaultTrustManager().checkClientTrusted(aChain, aAuthType);
        // Reached only if the delegate did not throw; equal certificates are stored once.
        this.acceptedIssuers.add(aChain[0]);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] aChain, String aAuthType) throws CertificateException {
        defaultTrustManager().checkServerTrusted(aChain, aAuthType);
        this.acceptedIssuers.add(aChain[0]);
    }

    /**
     * Wraps factory lookup and init failures in CertificateException, and throws one when no
     * X509TrustManager is found.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Empty array until some check has succeeded.
        X509Certificate[] issuer = new X509Certificate[this.acceptedIssuers.size()];
        return this.acceptedIssuers.toArray(issuer);
    }
}
