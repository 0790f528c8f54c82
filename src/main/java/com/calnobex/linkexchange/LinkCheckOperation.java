/*
 * Indeterminate background operation that checks one link: run passes the owner controller's
 * validator, the link info and the URL to LinkChecker.check.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.linkexchange.data.LinkInfo;

import java.net.URL;

class LinkCheckOperation extends IndeterminateOperation
{
  private final LinkInfo info;
  private final URL url;
  private final LinkCheckController owner;

  /**
   * The constructor only stores its arguments; the declared InterruptedException is not thrown
   * here.
   */
  LinkCheckOperation(LinkCheckController owner, LinkInfo info, URL url)
    throws InterruptedException
  {
    this.owner = owner;
    this.info = info;
    this.url = url;
  }

  public void run() throws InterruptedException {
    LinkChecker.check(LinkCheckController.getValidator(this.owner), this.info, this.url);
  }
}
