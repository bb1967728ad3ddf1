package com.braranex.framework.core.dataobj;

import java.io.Serializable;

/**
 * Marks a domain object that the data controllers bind and answer.
 */
public interface Domain extends Serializable {
}
