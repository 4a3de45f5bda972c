/*
 * Stand-in for the framework's BusinessType: the kind of operation a @Log names.
 */
package com.ruoyi.common.enums;

public enum BusinessType
{
    /**
     * Lacks GRANT, IMPORT, FORCE, GENCODE and CLEAN, so EXPORT's ordinal is 4 here but 5 in the
     * framework.
     */
    OTHER, INSERT, UPDATE, DELETE, EXPORT
}
