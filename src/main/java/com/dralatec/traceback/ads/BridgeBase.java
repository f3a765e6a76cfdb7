package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Base bridge that dispatches named calls to registered handlers and
 * resolves classes, including primitive types, by name.
 */
public abstract class BridgeBase extends BridgeBase2 implements Buildable {
    private String tag;
    private Map<String,BridgeHandler> handlers;
    private String name;
    private IAgent agent;

    /**
     * Creates the handlers map for this bridge.
     *
     * @return the map of method name to BridgeHandler
     */
    abstract Map<String, BridgeHandler> createHandlers();

    /**
     * Resolves a class by name within this bridge's context.
     *
     * @param name the class name to resolve
     * @return the resolved Class
     */
    abstract Class findClass(String name);

    /**
     * Constructs a new BridgeBase with the given tag and agent reference.
     * Calls the subclass-provided {@link #createHandlers()} and registers
     * the built-in handlers for name management and class lookup.
     *
     * @param tag   log tag for error reporting
     * @param agent reference to the agent
     */
    public BridgeBase(String tag, IAgent agent) {
        this.tag = tag;
        this.agent = agent;

    	this.handlers = this.createHandlers();
    	BridgeBase bridge = this;

    	// Register name management handlers
    	this.handlers.put(decodeString(17, '\ub4cf', 0).intern(), new BridgeHandler() {
    		@Override
    		public Object handle(List<Object> args, CallContext ctx) {
    			bridge.setName(getArg(args, 0, String.class));
    			return bridge.name;
    		}
    	});
    	this.handlers.put(decodeString(19, '\ufdfa', 17).intern(), new BridgeHandler() {
    		@Override
    		public Object handle(List<Object> args, CallContext ctx) {
    			return bridge.hasName();
    		}
    	});

		this.handlers.put(decodeString(8, '\0', 36).intern(), new BridgeHandler() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return bridge.findClassOrPrimitive((String)args.get(0), false);
			}
		});
    }

    /**
     * Returns the name of this bridge. If no custom name has been set,
     * returns the default name provided by {@link #defaultName()}.
     *
     * @return the bridge name
     */
    public String getName() {
        return !hasName() ? this.defaultName() : name;
    }

    /**
     * Sets a custom name for this bridge.
     *
     * @param name the custom name, or null to use the default
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Checks if a custom name has been set for this bridge.
     *
     * @return true if a custom name has been set
     */
    public final boolean hasName() {
        return this.name != null;

    }

    /**
     * Returns the default bridge name.
     *
     * @return the default bridge name
     */
    public abstract String defaultName();

    @Override
    public final Object invoke(String method, List<Object> args, CallContext ctx, ScopeMap scope) {
		BridgeHandler handler = this.handlers.get(method);
		try {
			if (handler != null) {
				return handler.handle(args, ctx);
			}

        	TraceLog.logError(tag, decodeString(31, '\0', 44).intern() + method + decodeString(23, '\0', 75).intern(), null);
		} catch (Exception e) {
        	TraceLog.logError(tag, decodeString(31, '\0', 44).intern() + method + decodeString(1, '\u34e7', 98).intern(), e);
		}

		return null;
	}

	public final Class resolveClass(String name) {
		try {
			if (!Prode.isEnabled()) {
				return findClassOrPrimitive(name, false);
			} else {
				return findClass(name);
			}
		} catch (Throwable t) {
			return null;
		}
	}

	public final Class resolveClassReported(String name) {
		return findClassOrPrimitive(name, true);
	}

	private Class findClassOrPrimitive(String name, boolean reportError) {
		try {
			boolean hasMarker = name.contains(decodeString(1, '\ud070', 99).intern());
			if (hasMarker) {
				return ReflectUtils.loadClass(name, reportError);
			}
			// Primitive type names are matched by hash first, then by their decoded name
			int kind = -1;
			switch (name.hashCode()) {
				case -1325958191:
					if (name.equals(decodeString(6, '\u5bb3', 107).intern())) {
						kind = 2;
					}
					break;
				case 104431:
					if (name.equals(decodeString(3, '\uc374', 100).intern())) {
						kind = 0;
					}
					break;
				case 3029738:
					if (name.equals(decodeString(4, '\0', 118).intern())) {
						kind = 4;
					}
					break;
				case 3039496:
					if (name.equals(decodeString(4, '\ub956', 126).intern())) {
						kind = 6;
					}
					break;
				case 3052374:
					if (name.equals(decodeString(4, '\0', 122).intern())) {
						kind = 5;
					}
					break;
				case 3327612:
					if (name.equals(decodeString(4, '\u0f31', 103).intern())) {
						kind = 1;
					}
					break;
				case 3625364:
					if (name.equals(decodeString(4, '\0', 130).intern())) {
						kind = 7;
					}
					break;
				case 97526364:
					if (name.equals(decodeString(5, '\0', 113).intern())) {
						kind = 3;
					}
					break;
				case 109413500:
					if (name.equals(decodeString(5, '\0', 134).intern())) {
						kind = 8;
					}
					break;
				default:
					break;
			}
			Class cls;
			switch (kind) {
				case 0:
					cls = int.class;
					break;
				case 4:
					cls = boolean.class;
					break;
				case 5:
					cls = char.class;
					break;
				case 6:
					cls = byte.class;
					break;
				case 8:
					cls = short.class;
					break;
				case 1:
					cls = long.class;
					break;
				case 3:
					cls = float.class;
					break;
				case 2:
					cls = double.class;
					break;
				case 7:
					cls = void.class;
					break;
				default:
					cls = this.findClass(name);
					break;
			}
			return cls;
		} catch (Throwable t) {
			if (reportError) {
				TraceLog.logError(tag, decodeString(6, '\u74da', 139).intern() + name + decodeString(10, '\u9e30', 145).intern(), t);
			}
		}
		return null;
	}

	final void invokeWithListener(ListenerHolder listener, CallContext ctx, String methodName, Object... args) {
		try {
			List holderArgs = new ArrayList(Arrays.asList(args));
			holderArgs.add(0, listener);
			ctx.call(methodName, holderArgs);
		} catch (Throwable t) {
			TraceLog.logError(tag, decodeString(9, '\u88b9', 155).intern() + this, t);
		}
	}

	final IAgent getAgent() {
		return this.agent;
	}


private static char[] encodedChars = {};
private static long decodeKey = -5229212777883672189L;

private static String decodeString(int len, char key, int offset) {
	char[] result = new char[len];
	for (int i = 0; i < len; i++) {
		result[i] = (char) (int) (encodedChars[offset + i] ^ (i * decodeKey) ^ key);
	}
	return new String(result);
}

interface BridgeHandler {
		Object handle(List<Object> params, CallContext ctx);
	}

}
