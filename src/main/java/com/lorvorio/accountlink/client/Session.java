/*
 * Holds a session's token, an outside token, an application id and a done flag; getAll joins the
 * two tokens into one string.
 */
package com.lorvorio.accountlink.client;

public class Session
{
	public String getToken(){return _token;}
	public void setToken(String token){_token = token;}
	public String getOutside(){return _outsideToken;}
	public void setOutside(String outside){_outsideToken = outside;}
	public final boolean getDoneProcessing(){return _doneProcessing;}
	public final void setDoneProcessing(boolean done){_doneProcessing = done;}
	public String getAll ()
	{
		if (_token == null)  {  return ""; }
		
		// A null outside token is treated as empty text.
		String outside = (_outsideToken == null) ? "" : _outsideToken;
		
	    // A '&' is added unless the token ends with one or the outside part starts with one, and
	    // it is appended to _token itself: "a=1" and "b=2" give "a=1&b=2" and leave _token as
	    // "a=1&".
	    boolean needAmpInbetween =( ((_token.lastIndexOf('&')+1) != _token.length()) && (outside.indexOf('&') != 0));
	    if (needAmpInbetween)
	    {
	        _token+='&';
	    }
	    return _token + outside;
	}
	  /** The applicaiton ID */
	  public void setAppID(String value)
	  {
		  _appid = value;
	  }
	  public String getAppID()
	  {
		  return _appid;
	  }	  
   private boolean _doneProcessing = false;
   private String _token,_outsideToken,_appid;
}
