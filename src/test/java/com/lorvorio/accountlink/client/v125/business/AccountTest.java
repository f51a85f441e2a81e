/*
 * Builds an Account from an INVACCTINFO with subaccounts S1 and S2. S1 gets a tax-exempt statement
 * with cost basis 700 and S2 a taxable one with 300.5. The tests check annual deferrals in both
 * forms, which forms an account allows, and the exceptions raised when a form is missing. The form
 * codes are 1 for dollars and 2 for percent, and 3 means both, as the first test's results show.
 */
package com.lorvorio.accountlink.client.v125.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorvorio.accountlink.client.v125.exceptions.DeferralMayNotBeExpressedAsRequestedException;
import com.lorvorio.accountlink.client.v125.exceptions.NoCommonExpressedAsException;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;

import org.junit.Test;

/**
 * The 1.25 client's deferral rules over parsed statements: a pre-tax (tax exempt) and a post-tax
 * subaccount, each with its contribution in dollars a pay period and in percent.
 */
public class AccountTest {

    static Object parse(String xml) throws Exception {
        return ObjectFactory.createObject(new ByteArrayInputStream(xml.getBytes()));
    }

    /**
     * The cost basis balance is left out when costBasis is null. The contribution XML goes into
     * BLNF.CONTRIBUTIONINFO as given, and taxExempt ("1" or "0") goes into BLNF.TAXEXEMPT.
     */
    static String statement(String taxExempt, String contribution, String costBasis) {
        return "<INVSTMTRS><INVBAL><AVAILCASH>10</AVAILCASH><BALLIST>"
            + (costBasis == null ? "" : "<BAL><NAME>COST BASIS</NAME><BALTYPE>AMOUNT</BALTYPE><VALUE>" + costBasis + "</VALUE></BAL>")
            + "</BALLIST><BLNF.CONTRIBUTIONINFO>" + contribution + "</BLNF.CONTRIBUTIONINFO>"
            + "<BLNF.TAXEXEMPT>" + taxExempt + "</BLNF.TAXEXEMPT></INVBAL></INVSTMTRS>";
    }

    static Account account(String preContribution, String postContribution) throws Exception {
        Account account = new Account();
        account.setINVACCTINFO((INVACCTINFO) parse("<INVACCTINFO><INVACCTFROM><BROKERID>G</BROKERID><ACCTID>1</ACCTID></INVACCTFROM>"
            + "<BLNF.SUBACCTINFO><BLNF.SUBACCTID>S1</BLNF.SUBACCTID></BLNF.SUBACCTINFO>"
            + "<BLNF.SUBACCTINFO><BLNF.SUBACCTID>S2</BLNF.SUBACCTID></BLNF.SUBACCTINFO></INVACCTINFO>"));
        ((Subaccount) account.getSubaccountByID("S1")).setINVSTMTRS((INVSTMTRS) parse(statement("1", preContribution, "700")));
        ((Subaccount) account.getSubaccountByID("S2")).setINVSTMTRS((INVSTMTRS) parse(statement("0", postContribution, "300.5")));
        return account;
    }

    @Test
    public void deferralsAreAnnualisedPerTaxTreatment() throws Exception {
        Account account = account(
            "<BLNF.CONTRIBAMOUNT>100</BLNF.CONTRIBAMOUNT><BLNF.CONTRIBFREQ>24</BLNF.CONTRIBFREQ><BLNF.CONTPERC>5</BLNF.CONTPERC>",
            "<BLNF.CONTRIBAMOUNT>50</BLNF.CONTRIBAMOUNT><BLNF.CONTRIBFREQ>24</BLNF.CONTRIBFREQ><BLNF.CONTPERC>2</BLNF.CONTPERC>");
        // Both subaccounts give amount, frequency and percent, so both forms are allowed.
        assertEquals(3, account.getDeferralMayBeExpressedAs());
        // Dollars are annualised as amount times frequency: 100 × 24 = 2400 pre-tax and 50 × 24 =
        // 1200 post-tax. Percent comes back as given, 5 and 2. compareTo ignores scale, so 2400.00
        // would match too.
        assertEquals(0, new BigDecimal("2400").compareTo(account.getAnnualPreTaxDeferral(1)));
        assertEquals(0, new BigDecimal("1200").compareTo(account.getAnnualPostTaxDeferral(1)));
        assertEquals(0, new BigDecimal("5").compareTo(account.getAnnualPreTaxDeferral(2)));
        assertEquals(0, new BigDecimal("2").compareTo(account.getAnnualPostTaxDeferral(2)));
        // only the post-tax subaccount's cost basis counts
        assertEquals("300.50", account.getCostBasis());
    }

    @Test
    public void aFormNotEverySubaccountHasIsRefused() throws Exception {
        // S1 has only a percent, so percent is allowed but dollars are not, even though S2 has
        // both.
        Account percentOnly = account("<BLNF.CONTPERC>5</BLNF.CONTPERC>",
            "<BLNF.CONTRIBAMOUNT>50</BLNF.CONTRIBAMOUNT><BLNF.CONTRIBFREQ>24</BLNF.CONTRIBFREQ><BLNF.CONTPERC>2</BLNF.CONTPERC>");
        assertTrue(percentOnly.deferralMayBeExpressedAs(2));
        assertFalse(percentOnly.deferralMayBeExpressedAs(1));
        try {
            // Asking for a form the account does not allow throws instead of returning a value.
            percentOnly.getAnnualPreTaxDeferral(1);
            fail("dollars were given for a percent-only account");
        } catch (DeferralMayNotBeExpressedAsRequestedException expected) {
        }

        // S1 has only a percent and S2 only dollars, so the account shares no form, and asking
        // which forms it allows throws NoCommonExpressedAsException.
        Account none = account("<BLNF.CONTPERC>5</BLNF.CONTPERC>",
            "<BLNF.CONTRIBAMOUNT>50</BLNF.CONTRIBAMOUNT><BLNF.CONTRIBFREQ>24</BLNF.CONTRIBFREQ>");
        try {
            none.getDeferralMayBeExpressedAs();
            fail("subaccounts with no common form were taken");
        } catch (NoCommonExpressedAsException expected) {
        }
    }
}
