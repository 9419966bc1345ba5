package pelnolio.locustsurvey.utils

import java.net.InetAddress
import java.net.UnknownHostException

import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

class DnsWithFallback {

    // Add our Google DNS as fallback `Dns` object.
    val googleDns = createGoogleDns()

    /**
     * Defines a new `Dns` object with the fallback Google DNS specification.
     * @return A new `Dns` object.
     */
    fun createGoogleDns(): Dns {

        // Create new http client for DNS interface.
        val httpClient = OkHttpClient.Builder().build()

        // Create DNS-over-HTTPS builder for the Google DNS server.
        val builder = DnsOverHttps.Builder()
            .client(httpClient)
            .url("https://dns.google/dns-query".toHttpUrl())

        // Add Google DNS servers.
        val bootstrapHosts = arrayOf(
            InetAddress.getByName("8.8.4.4"),
            InetAddress.getByName("8.8.8.8")
        )

        // Bootstrap addresses are IP literals, so reaching dns.google needs no lookup through the
        // system resolver that may just have failed.
        return builder.bootstrapDnsHosts(*bootstrapHosts).build()
    }

    /**
     * Returns a DNS with fallback support.
     */
    fun getDnsWithFallback(): Dns {
        return object : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    // Only UnknownHostException falls back to Google DNS; any other failure from
                    // the system resolver propagates.
                    return Dns.SYSTEM.lookup(hostname);
                } catch (e: UnknownHostException) {
                    // If this lookup also fails, its exception reaches the caller.
                    return googleDns.lookup(hostname)
                }
            }
        }
    }

}
