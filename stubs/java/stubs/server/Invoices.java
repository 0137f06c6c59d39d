package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the invoices of the accounts' billing accounts, the
 * app's InvoicesApi,
 *   POST pay/invoices/status                          (postInvoicesStatus: {billingAccountsIds} -> InvoicesStatus)
 *   GET  pay/billingAccount/{billingAccountId}/invoices (getBillingAccountInvoices -> InvoicesListResponse)
 *   GET|POST pay/billingAccount/{billingAccountId}/invoices/pay (the list's payUrl: the invoices' payment)
 *   GET  pay/billingAccount/{billingAccountId}/invoice/{invoiceId}/pdf (the app's InvoicesRepositoryImpl.downloadInvoice,
 *        through the download manager with the X-Authorization header: the invoice's PDF)
 * The app's models: InvoicesStatus {unpaidInvoicesCount, unpaidInvoicesByAccount [{billingAccountId,
 * unpaidInvoicesCount}]}; InvoicesListResponse {b2bDisclaimer, emptyStateDescription, emptyStateTitle, invoices,
 * unavailableInvoicesMessage, payUrl, payButtonTitle}, each invoice an InvoiceResponse {amount, createdDate, currency,
 * invoiceId, status (NEW, PAID, UNPAID), statusDescription}.
 * State in memory. The app's API ties no invoice to a parking, so the stand-in bills nothing by itself: an account
 * holds none until a test issues one (StubServer.issueInvoice, as grantPermit does for permits); a test marks one paid
 * as a payment received outside the app would (StubServer.markInvoicePaid). Only the account's
 * own billing account is served (403 otherwise); the status counts the UNPAID invoices of the asked accounts that are
 * the caller's. Paying goes through the payment provider's stand-in, which answers every charge unpaid (as the
 * subscriptions' fee): the pay address is refused with 402 and the invoices stay unpaid.
 */

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Invoices {

    /** The invoices (InvoiceResponse maps) of each billing account, oldest first. */
    private final Map<Long, List<Map<String, Object>>> byBillingAccount = new ConcurrentHashMap<>();

    /** Issues an unpaid invoice of the account's billing account, dated createdDate (yyyy-MM-dd); answers its id. */
    String issue(StubServer.Account account, String invoiceId, String createdDate, BigDecimal amount) {
        Map<String, Object> invoice = new LinkedHashMap<>();
        invoice.put("amount", amount.toPlainString());
        invoice.put("createdDate", createdDate);
        invoice.put("currency", Prices.currency(account.market.iso));
        invoice.put("invoiceId", invoiceId);
        invoice.put("status", "UNPAID");
        invoice.put("statusDescription", "Unpaid");
        List<Map<String, Object>> invoices = byBillingAccount.computeIfAbsent(account.billingAccountId, id -> new ArrayList<>());
        synchronized (invoices) {
            invoices.add(invoice);
        }
        return invoiceId;
    }

    /** The unpaid invoices of the asked billing accounts that are the caller's (POST pay/invoices/status). */
    Map<String, Object> status(StubServer.Account account, Map<String, Object> body) {
        List<Map<String, Object>> byAccount = new ArrayList<>();
        int total = 0;
        Object ids = body.get("billingAccountsIds");
        if (ids instanceof List) {
            for (Object id : (List<?>) ids) {
                if (!(id instanceof Number) || ((Number) id).longValue() != account.billingAccountId) {
                    continue;
                }
                int unpaid = unpaidCount(account.billingAccountId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("billingAccountId", account.billingAccountId);
                row.put("unpaidInvoicesCount", unpaid);
                byAccount.add(row);
                total += unpaid;
            }
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("unpaidInvoicesCount", total);
        status.put("unpaidInvoicesByAccount", byAccount);
        return status;
    }

    /** The billing account's invoices, newest first (GET pay/billingAccount/{id}/invoices). */
    Map<String, Object> list(StubServer.Account account, long billingAccountId, String serverUrl) throws StubServer.Refusal {
        own(account, billingAccountId);
        List<Map<String, Object>> invoices = new ArrayList<>();
        List<Map<String, Object>> held = byBillingAccount.getOrDefault(billingAccountId, List.of());
        synchronized (held) {
            for (Map<String, Object> invoice : held) {
                invoices.add(0, new LinkedHashMap<>(invoice));
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("b2bDisclaimer", "");
        list.put("emptyStateDescription", "Invoices of this payment account show here once they are issued");
        list.put("emptyStateTitle", "No invoices yet");
        list.put("invoices", invoices);
        list.put("unavailableInvoicesMessage", "");
        list.put("payUrl", serverUrl + "/pay/billingAccount/" + billingAccountId + "/invoices/pay");
        list.put("payButtonTitle", "Pay invoices");
        return list;
    }

    /** The pay address: the payment provider's stand-in answers the charge unpaid, so nothing is paid. */
    void pay(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        own(account, billingAccountId);
        throw new StubServer.Refusal(402, "The invoices' payment is unpaid");
    }

    /**
     * Marks the billing account's invoice invoiceId paid (a payment received outside the app); answers false when the
     * billing account holds no such invoice.
     */
    boolean markPaid(long billingAccountId, String invoiceId) {
        List<Map<String, Object>> held = byBillingAccount.getOrDefault(billingAccountId, List.of());
        synchronized (held) {
            for (Map<String, Object> invoice : held) {
                if (invoiceId.equals(invoice.get("invoiceId"))) {
                    invoice.put("status", "PAID");
                    invoice.put("statusDescription", "Paid");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The invoice's PDF (GET pay/billingAccount/{id}/invoice/{invoiceId}/pdf): one page listing the invoice's own fields
     * (its id, date, amount and currency, status) and the billing account; 404 when the billing account holds no such
     * invoice.
     */
    byte[] pdf(StubServer.Account account, long billingAccountId, String invoiceId) throws StubServer.Refusal {
        own(account, billingAccountId);
        List<Map<String, Object>> held = byBillingAccount.getOrDefault(billingAccountId, List.of());
        Map<String, Object> invoice = null;
        synchronized (held) {
            for (Map<String, Object> candidate : held) {
                if (invoiceId.equals(candidate.get("invoiceId"))) {
                    invoice = new LinkedHashMap<>(candidate);
                }
            }
        }
        if (invoice == null) {
            throw new StubServer.Refusal(404, "No invoice " + invoiceId + " for billing account " + billingAccountId);
        }
        return pdfDocument(List.of(
                "Invoice " + invoice.get("invoiceId"),
                "Billing account: " + billingAccountId,
                "Date: " + invoice.get("createdDate"),
                "Amount: " + invoice.get("amount") + " " + invoice.get("currency"),
                "Status: " + invoice.get("statusDescription")));
    }

    /** A one-page PDF (1.4, Helvetica) showing lines of text from the page's top left, with its cross-reference table. */
    static byte[] pdfDocument(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 780 Td\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET\n");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length + " >>\nstream\n" + new String(content, StandardCharsets.ISO_8859_1) + "endstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long[] offsets = new long[objects.length];
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        long xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (long offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    int unpaidCount(long billingAccountId) {
        List<Map<String, Object>> held = byBillingAccount.getOrDefault(billingAccountId, List.of());
        synchronized (held) {
            return (int) held.stream().filter(invoice -> "UNPAID".equals(invoice.get("status"))).count();
        }
    }

    private static void own(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        // The account's own billing account, or one of the business accounts its user administers (Corporate).
        if (billingAccountId != account.billingAccountId && Corporate.businessBillingAccount(account, billingAccountId) == null) {
            throw new StubServer.Refusal(403, "billingAccountId is not the account's billing account");
        }
    }
}
