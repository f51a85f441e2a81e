package com.lorvorio.accountlink.base;

/**
* Objects that implement this interface can be
* used as InquiryServers.
*/
public interface IInquiryServer {

	// This is just a marker interface.
}
