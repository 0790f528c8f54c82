package com.calnobex.commons.io.utils.ip.data;

import java.io.Serializable;

/**
 * An IP address or mask kept on prospects.
 */
public class IP implements Serializable {
}
