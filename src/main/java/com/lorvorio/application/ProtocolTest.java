package com.lorvorio.application;

public class ProtocolTest
{
    
    public static void main(String[] args)
    {
        //Initialise with my preferred version
        Protocol myProtocol = new Protocol();
        // Protocol's constructor is not shown here, so whatever preferred version it reports comes
        // from its own setup, not from this class.
        System.out.println( "My preferred: " + myProtocol.getPreferredVersion() );
        

        //build a request to send to another party
        byte request[] = myProtocol.buildHandshakeRq();
        System.out.println ( new String(request) );
        
        //receive a request from another party, and negotiate
        Protocol received = myProtocol.negotiate(request);
        

        //Get negotiated protocol version
        String negotiatedVersion = null;
        // negotiate may hand back null, so each step that uses the result is guarded.
        if( received != null )
        {
            negotiatedVersion = received.getNegotiatedVersion();
            System.out.println ( "Negotiated to: " + negotiatedVersion );
            //build a response back to the other party
            byte requestBack[] = received.buildHandshakeRs();    
            System.out.println ( new String( requestBack ) );
        }
        
        //build an alternative request preferring 6 and supporting 5.5 and 5
        StringBuffer imBuff = new StringBuffer( "<HANDSHAKERQ>\n" );
        imBuff.append( "<PREFERRED>6</PREFERRED>\n" );
        imBuff.append( "<SUPPORTED>5.5</SUPPORTED>\n<SUPPORTED>5</SUPPORTED>\n" );
        imBuff.append( "</HANDSHAKERQ>\n" );
        
        String sAlternate = imBuff.toString();
        
        //Negotiate against the alternative request
        received = myProtocol.negotiate( sAlternate.getBytes() );

        //Get negotiated protocol version
        if( received != null )
        {
            negotiatedVersion = received.getNegotiatedVersion();
            System.out.println ( "Negotiated alternate to: " + negotiatedVersion );
            byte alternateRequestBack[] = received.buildHandshakeRs();    
            System.out.println ( new String( alternateRequestBack ) );
        }
        
        //Instantiate with my preferred version, then renegotiate the received protocol
        myProtocol = new Protocol();
        System.out.println( "My preferred version: " + myProtocol.getPreferredVersion() );
        // received is dereferenced below without a null check, so this relies on the earlier
        // negotiation having returned a result.
        myProtocol.renegotiate(received);
        System.out.println( "Renegotiated alternate to: " + received.getNegotiatedVersion() );
    }

}
