/*
 * Stand-in for the framework's UUID: random UUIDs (over java.util.UUID), printed with hyphens.
 */
package com.ruoyi.common.utils.uuid;

public final class UUID
{
    private final java.util.UUID uuid;

    private UUID(java.util.UUID uuid)
    {
        this.uuid = uuid;
    }

    public static UUID randomUUID()
    {
        return new UUID(java.util.UUID.randomUUID());
    }

    /**
     * Uses the same secure generator as randomUUID; the framework's draws from a faster non-secure
     * one.
     */
    public static UUID fastUUID()
    {
        return randomUUID();
    }

    @Override
    public String toString()
    {
        return uuid.toString();
    }
}
