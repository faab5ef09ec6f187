package gridfactory.common.jobrun;

/**
 * Class to describe the attributes of a virtual machine.
 */
public class VirtualMachine {  
	
	/** 
	 * The user name that allows login into the virtual machine.
	 */
	private String user;
	
	/** 
	 * The password that allows login in this machine.
	 */
	private String password;
	
	/** 
	 * The hostname or IP of this machine.
	 */
	private String host;
	
	/**
	 * The virtual machine port number to use SSH to.
	 */
	private int port;
	
	/**
	 * The operating system the VM runs.
	 */
	private String os;

	/**
	 * The memory capacity of the machine.
	 */
	private int memory;
	
	/**
	 * The command to run to kill the VM.
	 */
	private String killCmd;

	/**
	 * The command to run to pause the VM.
	 */
	private String pauseCmd;

	/**
	 * The command to run to resume the VM.
	 */	
	private String resumeCmd;
	
	/**
	 * The command to run a job in the VM.
	 */	
	private String jobRunCmd;
	
	/**
	 * The command to kill a job running in the VM.
	 */
	private String jobKillCmd;
	
	/**
	 * The command to get the status of a job.
	 */
	private String jobGetStatusCmd;
	
	/**
	 * The command to obtain the output of a job.
	 */
	private String jobGetOutputsCmd;
	
	/**
	 * The operations the virtual machine can provide.
	 */
	private String[] provides;
	
	/**
	 * The state of the virtual machine.
	 */
	private String state;
	
	/**
	 * The id of the virtual machine.
	 */
	//the id only exists if set.
	private String id = null;
	
	/**
	 * The virtual machine is starting.
	 */
	public final static String STATE_PREPARING = "preparing";

	/**
	 * The virtual machine is booting.
	 */
	public final static String STATE_BOOTING = "booting";	

	/**
	 * The virtual machine is running.
	 */
	public final static String STATE_RUNNING = "running";
	
	/**
	 * The virtual machine is paused.
	 */
	public final static String STATE_PAUSED = "paused";
	
	/**
	 * The virtual machine is stopping.
	 */
	public final static String STATE_HALTING = "halting";
	
	
	/**
	 * Creates a virtual machine.
	 */
	public VirtualMachine()
	{
	}
	
	/**
	 * Creates a virtual machine with user name, password, host name, port and memory. 
	 * @param user The user name.
	 * @param password The password.
	 * @param host The host name.
	 * @param port the port to which to connect via SSH.
	 * @param memory the VM memory
	 */
	public VirtualMachine (String user, String password, String host, int port, int memory)
	{
		// Only the login, host, port and memory are set here. The operating system, the VM and job
		// commands, provides, state and id stay null until their setters are called.
		this.user = user;
		this.password = password;
		this.host = host;
		this.port = port;
		this.memory = memory;
	}

	/**
	 * Gets the host name of the virtual machine.
	 * @return The host name of the virtual machine.
	 */
	public String getHostName() {
		return host;
	}

	/**
	 * Sets the host name of the virtual machine.
	 * @param host The host name of the virtual machine.
	 */
	public void setHostName(String host) {
		this.host = host;
	}

	/**
	 * Gets the port to use to connect to the virtual machine.
	 * @return The port to use to connect to the virtual machine.
	 */
	public int getSshPort() {
		return port;
	}

	/**
	 * Sets the port to use to connect to the virtual machine.
	 * @param port The port to use to connect to the virtual machine.
	 */
	public void setSshPort(int port) {
		// No range check is made. A value of 0, which the no-argument constructor leaves, is
		// returned as is and also appears in the derived id.
		this.port = port;
	}

	/**
	 * Sets the memory capacity of the machine.
	 * @param memory The memory capacity of this machine.
	 */
	public void setMemory(int memory) {
		// The value is stored unchecked, so zero or negative values are kept.
		this.memory = memory;
	}


	/**
	 * Gets the user name used to log into the virtual machine.
	 * @return The user name of the virtual machine.
	 */
	public String getUserName() 
	{
		return user;
	}

	/**
	 * Sets the user name used to log into the virtual machine.
	 * @param user The user name of the virtual machine.
	 */
	public void setUserName(String user) 
	{
		this.user = user;
	}

	/**
	 * Gets the password of the virtual machine.
	 * @return The user password of the virtual machine.
	 */
	public String getPassword() 
	{
		return password;
	}

	/**
	 * Sets the password of the virtual machine.
	 * @param pass The user password of the virtual machine.
	 */
	public void setPassword(String pass) 
	{
		this.password = pass;
	}

	/**
	 * Gets the operating system of the virtual machine.
	 * @return The operating system running in the virtual machine.
	 */
	public String getOS() 
	{
		return os;
	}

	/**
	 * Gets the memory capacity of the machine.
	 * @return The memory capacity of this machine.
	 */
	public int getMemory() {
		return memory;
	}

	/**
	 * Sets the operating system of the virtual machine.
	 * @param os The operating system running in the virtual machine.
	 */
	public void setOS(String os) 
	{
		this.os = os;
	}

	/**
	 * Gets the provides of a virtual machine.
	 * @return The operations that may be executed in the virtual machine.
	 */
	public String[] getProvides() 
	{
		// Returns the stored array itself, so changes made through it alter this machine's
		// provides. It is null until setProvides is called.
		return provides;
	}

	/**
	 * Sets the provides of a virtual machine.
	 * @param provides The operations that may be executed in the virtual machine.
	 */
	public void setProvides(String[] provides) 
	{
		// The caller's array is stored as given, not copied. Later changes to that array show up
		// in getProvides.
		this.provides = provides;
	}

	/**
	 * Sets the command to run to force a VM to stop executing.
	 * @param killCmd The kill command
	 */
	public void setKillCmd(String killCmd) {
		this.killCmd = killCmd;
	}

	/**
	 * Sets the command to run to suspend execution of a VM.
	 * @param pauseCmd The pause command.
	 */
	public void setPauseCmd(String pauseCmd) {
		this.pauseCmd = pauseCmd;
	}

	/**
	 * Sets the command to run to resume a VM execution.
	 * @param resumeCmd The resume command
	 */
	public void setResumeCmd(String resumeCmd) {
		this.resumeCmd = resumeCmd;
	}
	
	/**
	 * Sets the command to run to start a job to run in  a VM.
	 * @param jobRunCmd The run job command
	 */
	public void setJobRunCmd(String jobRunCmd) {
		this.jobRunCmd = jobRunCmd;
	}
	
	/**
	 * Sets the command to run to kill a job running in a VM.
	 * @param jobKillCmd The kill job command
	 */
	public void setJobKillCmd(String jobKillCmd) {
		this.jobKillCmd = jobKillCmd;
	}
	
	/**
	 * Sets the command to run to obtain the status of a job.
	 * @param jobGetStatusCmd The get job status command
	 */
	public void setJobGetStatusCmd(String jobGetStatusCmd) {
		this.jobGetStatusCmd = jobGetStatusCmd;
	}
	
	/**
	 * Sets the command to run to obtain the output of a job running in a VM.
	 * @param jobGetOutputsCmd The get job outputs command
	 */
	public void setJobGetOutputsCmd(String jobGetOutputsCmd) {
		this.jobGetOutputsCmd = jobGetOutputsCmd;
	}

	/**
	 * Gets the command to run to force a VM to stop.
	 * @return The kill command.
	 */
	public String getKillCmd() {
		return killCmd;
	}

	/**
	 * Gets the command to run to suspend execution of a VM.
	 * @return The pause command.
	 */
	public String getPauseCmd() {
		return pauseCmd;
	}

	/**
	 * Gets the command to run to resume a VM execution.
	 * @return The resume command
	 */
	public String getResumeCmd() {
		return resumeCmd;
	}
	
	/**
	 * Gets the command to run to start a job to run in  a VM.
	 * @return The run job command
	 */
	public String getJobRunCmd() {
		return jobRunCmd;
	}

	/**
	 * Gets the command to run to kill a job running in a VM.
	 * @return The kill job command
	 */
	public String getJobKillCmd() {
		return jobKillCmd;
	}
	
	/**
	 * Gets the command to run to obtain the current status of a job running in a VM.
	 * @return The get job status command
	 */
	public String getJobGetStatusCmd() {
		return jobGetStatusCmd;
	}

	/**
	 * Gets the command to run to get the outputs of a job running in a VM.
	 * @return The get job outputs command
	 */
	public String getJobGetOutputsCmd() {
		return jobGetOutputsCmd;
	}

	/**
	 * Sets the state of the VM.
	 * @param state The state.
	 */
	public void setState(String state) {
		// Any string is accepted, including null. Nothing here limits the value to the STATE_
		// constants, so callers comparing states should not assume it is one of them.
		this.state = state;
	}

	/**
	 * Gets the state of the VM.
	 * @return The state of VM.
	 */
	public String getState() {
		// This is null until setState is called; neither constructor sets a state.
		return state;
	}
	
	/**
	 * Sets the id of this virtual machine.
	 * @param id the value of the id. 
	 */
	public void setID(String id){
		// Passing null clears an explicit id, and getID falls back to the id derived from the
		// credentials, host and port.
		this.id = id;
	}
	
	/**
	 * Gets the id of the virtual machine. If no id was set, one is built
	 * from the credentials, host name and SSH port.
	 * @return The <code>id</code> of the virtual machine.
	 */
	public String getID() {
		// An explicitly set id always wins. Otherwise the id is rebuilt on every call from user,
		// password, host and port, so it changes whenever any of them changes. For example, user
		// "root", password "pw", host "vm1" and port 22 give "root:pw@vm1:22". The derived id
		// includes the password as plain text. A null field is concatenated as the text "null", so
		// a machine with nothing set gives "null:null@null:0".
		return (id!=null? id:getUserName() + ":" + getPassword() + "@" + getHostName() + ":" + getSshPort());
	}
}
