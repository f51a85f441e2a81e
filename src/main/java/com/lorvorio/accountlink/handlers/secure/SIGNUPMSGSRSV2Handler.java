package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.message.BLCOFX.v26.SIGNUPMSGSRQV2;
import com.lorvorio.application.BaseHandler;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ExpiringCache;

import java.util.Properties;
import java.util.Vector;

/**
 * A handler for a user request
 */
public class SIGNUPMSGSRSV2Handler extends BaseHandler implements ITrace {

	private static BaseHandler trace = null;

	/**
	 * Constructs the Handler
	 */
	public SIGNUPMSGSRSV2Handler(Properties props) {
		super(props);
		if (trace == null) {
			trace = this;
		}
	}

	/**
	 * Do a couple of checks and throw exception if possible problems.
	 */
	private final static void checkForNull(String expectedname, Object o) throws Exception {
		String message = null;
		if (o == null) {
			message = "Looking for " + expectedname + " ,but it is null";
			Trace.dbgError(trace, message);
			throw new Exception(message);
		}
	}

	/**
	 * Called by app server, so you can stop your thread
	 */
	public void stop() {
		_cachetable.clear();
	}

	/**
	 * called by serverside framework
	 */
	protected void go(MyParms myParms) throws Exception {
		Object response = null;

		SIGNUPMSGSRQV2 request = null;
		try {
			request = (SIGNUPMSGSRQV2) myParms.request;
			response = myParms.response;

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		Vector accountRequests = request.getACCTINFOTRNRQ();
		Vector userinfoRequests = request.getBLNFUSERINFOTRNRQ();

		// Each started sub-handler is added here before its thread starts. This method then waits
		// on this vector, so the sub-handlers are expected to remove themselves and notify it.
		Vector outstandingrequests = new Vector();
		if (accountRequests != null && accountRequests.size() > 0) {
			outstandingrequests.addElement(_acctHandler);
			_acctHandler.setSharedCache(_sharedCache);
			_acctHandler.initialize(accountRequests, myParms.response, myParms.params,
					outstandingrequests);
			try {
				Thread t = new Thread(_acctHandler);
				t.start();
			} catch (Exception e) {
				e.printStackTrace();
				Trace.dbgError(trace, "problems with _acctHandler ");
			}
		}
		if (userinfoRequests != null && userinfoRequests.size() > 0) {
			// The handler is added before initialize, so if initialize or the thread start throws,
			// it stays in the vector and the wait below may never be notified.
			outstandingrequests.addElement(_userHandler);

			try {
				_userHandler.setSharedCache(_sharedCache);
				_userHandler.initialize(userinfoRequests, myParms.response, myParms.params,
						outstandingrequests);
				Thread t = new Thread(_userHandler);
				t.start();
			} catch (Exception e) {
				e.printStackTrace();
				Trace.dbgError(trace, "problems with _userHandler " + e);
			}
		}

		// check for num of outstanding threads
		if (outstandingrequests.size() > 0) {
			synchronized (outstandingrequests) {
				// Checking the size again under the lock skips the wait when every sub-handler
				// already finished between the first check and taking the lock.
				while (outstandingrequests.size() > 0) {
					try {
						// Waits until every sub-handler has removed itself; an interruption is
						// swallowed and the wait resumes.
						outstandingrequests.wait();
					}

					catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * Called if an exception occurs, so you can cleanup the message list and
	 * info list
	 */
	protected void handleException(MyParms myParms, Exception e) {
		if (e != null) {
			e.printStackTrace();
		}
	}

	/**
	 * One pair of sub-handlers serves every call on this instance, so overlapping requests
	 * reinitialize the same objects.
	 */
	private ACCTINFOTRNRQHandler _acctHandler = new ACCTINFOTRNRQHandler(null);
	private BLNF_USERINFOTRNRQHandler _userHandler = new BLNF_USERINFOTRNRQHandler(null);

	private final ExpiringCache _cachetable = new ExpiringCache(1800000L);
}
