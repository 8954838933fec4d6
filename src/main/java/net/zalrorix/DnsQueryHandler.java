package net.zalrorix;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsname.DnsName;
import org.minidns.dnsqueryresult.DnsQueryResult;

/**
 * Both final entry points pass request.asNormalizedVersion() to the subclass hooks rather than the request itself.
 * onResponse is a separate hook that neither of them calls.
 */
public abstract class DnsQueryHandler {

    /**
     * Converts the request with {@link DnsMessage#asNormalizedVersion()} and delegates to {@link #sendQuery(DnsMessage)}.
     */
    public final DnsQueryResult query(DnsMessage request) {
        return sendQuery(request.asNormalizedVersion());
    }

    abstract protected DnsQueryResult sendQuery(DnsMessage request);

    public abstract void onResponse(DnsMessage request, DnsQueryResult response, DnsName qualifiedName);

    /**
     * Converts the request with {@link DnsMessage#asNormalizedVersion()} and delegates to {@link #notifyResponse(DnsMessage, DnsQueryResult)}.
     */
    public final void handleResponse(DnsMessage request, DnsQueryResult response) {
        notifyResponse(request.asNormalizedVersion(),response);
    }

    protected abstract void notifyResponse(DnsMessage request, DnsQueryResult response);
}
