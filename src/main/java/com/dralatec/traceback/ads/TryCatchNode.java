/*
 * Evaluates a try/catch node. The try block runs in a new ScopeMap built from the caller's scope,
 * and any Throwable it raises is caught. If a catch block exists, it runs in a new scope that can
 * bind the caught throwable under the error binding's name. equals and hashCode cover the try
 * block, the catch block and the binding.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class TryCatchNode extends Engine {
    private AlternativeMatcher tryNode;

    private AlternativeMatcher catchNode;

    /**
     * May be null, in which case the catch block runs without the throwable bound to any name.
     */
    private FieldRef errorBinding;

    public TryCatchNode(final AlternativeMatcher tryNode,
                        final AlternativeMatcher catchNode,
                        final FieldRef errorBinding) {

        this.tryNode = tryNode;
        this.catchNode = catchNode;
        this.errorBinding = errorBinding;
    }

    @Override
    public final ValueWrapper evaluate(final ScopeMap scopeMap,
                                       final ConnectorAdRouter router) {
        try {
            // A null try block skips straight to the empty result below.
            if(this.tryNode != null) return tryNode.evaluate(new ScopeMap(scopeMap), router);
        }

        catch(final Throwable error) {
            // With no catch block, the throwable is swallowed and the empty result below is
            // returned.
            if(this.catchNode != null) {
                Map<String, Object> errorMap = new HashMap<String,Object>();
                FieldRef exception = this.errorBinding;
                // The binding name is interned through StringPool before it is used as the map
                // key.
                if(exception != null) errorMap.put((StringPool.intern(exception.getName())), error);

                // Anything thrown by the catch block itself is not caught here and propagates to
                // the caller.
                return this.catchNode.evaluate(new ScopeMap(errorMap, scopeMap), router);
            }
        }

        // Returned when the try block is absent, or when it threw and there is no catch block.
        return new ValueWrapper(null);
    }

    @Override
    public final boolean equals(final Object thatNode) {
        boolean tryCheck;
        boolean catchCheck;

        if(this == thatNode) {
            return true;
        }

        if((thatNode == null) || (this.getClass() != thatNode.getClass())) return false;

        final TryCatchNode that = (TryCatchNode) thatNode;

        // tryCheck and catchCheck are true when the parts differ, including when only one side is
        // null.
        if(this.tryNode != null) tryCheck = !this.tryNode.equals(that.tryNode);
        else tryCheck = that.tryNode != null;

        if(tryCheck) return false;

        if(this.catchNode != null) catchCheck = !this.catchNode.equals(that.catchNode);
        else catchCheck = that.catchNode != null;

        if(catchCheck) return false;

        if(this.errorBinding != null) return this.errorBinding.equals(that.errorBinding);

        return that.errorBinding == null;
    }

    @Override
    public final int hashCode() {
        int result;

        // For example, try hash 1, catch hash 2 and no binding give (31*1+2)*31+0 = 1023.
        result = this.tryNode != null?this.tryNode.hashCode():0;
        result = (31 * result) + (this.catchNode != null?this.catchNode.hashCode():0);
        result = (31 * result) + (this.errorBinding != null?this.errorBinding.hashCode():0);

        return result;
    }
}
